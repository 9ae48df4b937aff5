/*
 * Icon tab whose grid lists the drawables named in icons_games.
 */
package app.studio.galaxylaunchertheme.fragment;

import app.studio.galaxylaunchertheme.R;

public class IconFragmentGames extends IconFragment {

	public IconFragmentGames() {
		super(R.array.icons_games);
	}
}
