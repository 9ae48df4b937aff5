/*
 * Icon tab whose grid lists the drawables named in icons_latest.
 */
package app.studio.galaxylaunchertheme.fragment;

import app.studio.galaxylaunchertheme.R;

public class IconFragmentLatest extends IconFragment {

	public IconFragmentLatest() {
		super(R.array.icons_latest);
	}
}
