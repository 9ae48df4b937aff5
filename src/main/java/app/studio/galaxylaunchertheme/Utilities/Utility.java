package app.studio.galaxylaunchertheme.Utilities;

/**
 * Holds app-wide static state shared by every screen; the counter lives only as long as the
 * process and starts at zero again after a restart.
 */
public class Utility {

	//for counting number of clicks on rate button
	static public int ratecnt = 0;
}
