/*
 * Test helpers and a start test that treat the app as a phone would. launch asks the package
 * manager for this package's launch intent and starts whatever activity it names. open taps a
 * launcher button, checks which activity the tap asked for, and starts that activity itself. The
 * test checks the apply grid, draws the window into a bitmap written as a PNG, and opens both the
 * icon and preview screens.
 */
package app.studio.galaxylaunchertheme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import app.studio.galaxylaunchertheme.activity.AllIconsDisplay;
import app.studio.galaxylaunchertheme.activity.PreviewThemeActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as a phone's launcher would; also the README's start command, saving target/start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	/** Starts the activity that the package manager gives as this app's launcher. */
	public static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, so the test follows the
		// manifest rather than naming MainActivity.
		Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> main = Class.forName(start.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup takes the activity through create, start and resume and makes it visible, so its
		// views are laid out.
		return Robolectric.buildActivity(main, start).setup().get();
	}

	/** Taps a button of the launcher screen and starts the activity it asks for. */
	public static <T extends Activity> T open(int button, Class<T> expected) throws Exception {
		Activity main = launch();
		main.findViewById(button).performClick();
		// A Robolectric click only records the started intent. The activity is built from that
		// recorded intent on the next line.
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(expected.getName(), opened.getComponent().getClassName());
		return Robolectric.buildActivity(expected, opened).setup().get();
	}

	@Test
	public void launcherShowsApplyGridAndOpensIconsAndPreview() throws Exception {
		Activity main = launch();
		GridView grid = (GridView) main.findViewById(R.id.grid);
		assertEquals(15, grid.getAdapter().getCount());

		View window = main.getWindow().getDecorView();
		// The decor view has its size once setup has run, so the bitmap matches the window.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// The path is relative to the working directory. FileOutputStream throws if the target
		// directory is not there.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		open(R.id.all_icons, AllIconsDisplay.class);
		open(R.id.preview, PreviewThemeActivity.class);
	}
}
