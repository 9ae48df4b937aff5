/*
 * Shows a four-column grid of images built from one string-array resource. The constructor fixes
 * which array is used. onCreateView reads the array's names, and an inline ArrayAdapter turns each
 * name into a drawable, looked up by that name in the app's own package. Subclasses pick the array
 * through the package-private constructor.
 */
package app.studio.galaxylaunchertheme.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * A grid of the pack's icons named in one string-array; each icon tab of AllIconsDisplay is a
 * subclass that picks its array.
 */
public class IconFragment extends Fragment {

	private final int icons;

	IconFragment(int icons) {
		this.icons = icons;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		GridView grid = new GridView(getActivity());
		grid.setNumColumns(4);
		grid.setAdapter(new ArrayAdapter<String>(getActivity(), 0,
				getResources().getStringArray(icons)) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses the recycled cell when the grid offers one. The adapter's zero layout id
				// is never inflated, because this override never calls super.getView.
				ImageView icon = convertView == null ? new ImageView(getContext())
						: (ImageView) convertView;
				icon.setImageResource(getResources().getIdentifier(getItem(position),
						"drawable", getContext().getPackageName()));
				return icon;
			}
		});
		return grid;
	}
}
