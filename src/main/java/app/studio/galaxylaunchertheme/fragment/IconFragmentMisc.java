/*
 * Icon tab whose grid lists the drawables named in icons_misc.
 */
package app.studio.galaxylaunchertheme.fragment;

import app.studio.galaxylaunchertheme.R;

public class IconFragmentMisc extends IconFragment {

	public IconFragmentMisc() {
		super(R.array.icons_misc);
	}
}
