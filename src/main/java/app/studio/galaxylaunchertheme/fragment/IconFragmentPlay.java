/*
 * Icon tab whose grid lists the drawables named in icons_play.
 */
package app.studio.galaxylaunchertheme.fragment;

import app.studio.galaxylaunchertheme.R;

public class IconFragmentPlay extends IconFragment {

	public IconFragmentPlay() {
		super(R.array.icons_play);
	}
}
