/*
 * Icon tab whose grid lists the drawables named in icons_system.
 */
package app.studio.galaxylaunchertheme.fragment;

import app.studio.galaxylaunchertheme.R;

public class IconFragmentSystem extends IconFragment {

	public IconFragmentSystem() {
		super(R.array.icons_system);
	}
}
