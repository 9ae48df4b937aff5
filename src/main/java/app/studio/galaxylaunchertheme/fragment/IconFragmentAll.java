/*
 * Icon tab whose grid lists the drawables named in icons_all.
 */
package app.studio.galaxylaunchertheme.fragment;

import app.studio.galaxylaunchertheme.R;

public class IconFragmentAll extends IconFragment {

	public IconFragmentAll() {
		super(R.array.icons_all);
	}
}
