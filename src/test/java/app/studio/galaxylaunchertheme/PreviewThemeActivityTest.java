/*
 * Robolectric tests for the preview screen, reached through the launcher's preview button. One
 * checks that the window is full screen with no title, and that the previous and next buttons move
 * the ViewFlipper. The other drives horizontal swipes through dispatchTouchEvent. Swipes of 100 px
 * flip pages and swipes of 40 px do not.
 */
package app.studio.galaxylaunchertheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ViewFlipper;

import app.studio.galaxylaunchertheme.activity.PreviewThemeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewThemeActivityTest {

	private PreviewThemeActivity preview;
	private ViewFlipper page;

	@Before
	public void setUp() throws Exception {
		preview = StartTest.open(R.id.preview, PreviewThemeActivity.class);
		page = (ViewFlipper) preview.findViewById(R.id.nowanim);
	}

	private void fling(float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		// A down, a move halfway and an up, 10 ms apart, at a fixed y of 100. Only x changes, so
		// the swipe is purely horizontal.
		preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	@Test
	public void fullScreenWithoutTitleAndButtonsFlipAsWired() {
		assertTrue((preview.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(preview.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

		preview.findViewById(R.id.previous).performClick();
		// Previous on the first page wraps to child 1, and next then brings it back to 0.
		assertEquals(1, page.getDisplayedChild());
		preview.findViewById(R.id.next).performClick();
		assertEquals(0, page.getDisplayedChild());
	}

	@Test
	public void flingsPastFiftyPixelsFlipAndShorterOnesDoNot() {
		// A 100 px leftward swipe shows child 1, and the 100 px rightward swipe after it returns
		// to 0.
		fling(200, 100);
		assertEquals(1, page.getDisplayedChild());
		fling(100, 200);
		assertEquals(0, page.getDisplayedChild());
		// Each of these swipes covers 40 px, under the fifty-pixel threshold, so the page stays at
		// 0.
		fling(200, 160);
		fling(160, 200);
		assertEquals(0, page.getDisplayedChild());
	}
}
