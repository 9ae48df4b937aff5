package app.studio.galaxylaunchertheme.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.studio.galaxylaunchertheme.R;

import java.util.List;

/**
 * One cell per position of ApplyThemeFragment's switch, showing the name of the launcher that
 * position applies the theme to.
 */
public class ApplyThemeAdapter extends ArrayAdapter<Integer> {

	private final String[] launchers;

	public ApplyThemeAdapter(Context context, List<Integer> positions) {
		super(context, R.layout.apply_launcher_item, positions);
		launchers = context.getResources().getStringArray(R.array.launchers);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With no text view id given, ArrayAdapter requires the root of apply_launcher_item to be
		// a TextView, or this cast and super.getView fail.
		TextView cell = (TextView) super.getView(position, convertView, parent);
		// Each item is an index into the launchers array, so every position must be less than its
		// length; a larger one throws.
		cell.setText(launchers[getItem(position)]);
		return cell;
	}
}
