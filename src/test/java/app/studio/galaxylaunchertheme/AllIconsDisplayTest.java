/*
 * Robolectric test that reaches the icon screen through the launcher's all_icons button, then
 * checks its tab strip and pages. It reads the six tab titles in order and checks that the pager
 * opens on the ALL page. It then taps the MISC tab and checks that the pager moved there. At each
 * stop, assertGridShows compares the page's grid with its string-array entry by entry.
 */
package app.studio.galaxylaunchertheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.studio.galaxylaunchertheme.activity.AllIconsDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllIconsDisplayTest {

	private AllIconsDisplay icons;

	/** Checks that the tab's grid shows every icon of its array, each resolved to its drawable. */
	private void assertGridShows(int tab, int array) {
		ViewPager pager = (ViewPager) icons.findViewById(R.id.pager);
		assertEquals(tab, pager.getCurrentItem());
		// FragmentPagerAdapter tags each page it adds as android:switcher:<pager id>:<position>,
		// so this finds the fragment shown at the tab's position.
		GridView grid = (GridView) icons.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
		String[] names = icons.getResources().getStringArray(array);
		assertEquals(names.length, grid.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], grid.getAdapter().getItem(i));
			// A non-null drawable shows that the name matched a drawable in the package.
			assertNotNull(((ImageView) grid.getAdapter().getView(i, null, grid)).getDrawable());
		}
	}

	@Test
	public void sixTabsOpenOnAllAndEachShowsItsCategory() throws Exception {
		icons = StartTest.open(R.id.all_icons, AllIconsDisplay.class);
		// The tab strip's first child is the row that holds one view per tab.
		LinearLayout tabs = (LinearLayout) ((ViewGroup) icons.findViewById(R.id.tabs)).getChildAt(0);
		String[] titles = { "LATEST", "ALL", "SYSTEM", "PLAY", "GAMES", "MISC" };
		assertEquals(titles.length, tabs.getChildCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
		}
		assertGridShows(AllIconsDisplay.ALL, R.array.icons_all);

		tabs.getChildAt(AllIconsDisplay.MISC).performClick();
		// Running the main looper lets the pager switch pages and commit the new page's fragment
		// before the grid is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertGridShows(AllIconsDisplay.MISC, R.array.icons_misc);
	}
}
