/*
 * Robolectric tests for the launcher's apply grid. setUp installs only a store that answers
 * market: links, then starts the app. Each launcher test first taps that launcher's cell while it
 * is missing and expects a market details intent plus the launcher's own toast. It then installs
 * an activity that answers the launcher's intent, taps again, and checks the action, component,
 * extras, flags or broadcast. Toasts are compared against the app's string resources.
 */
package app.studio.galaxylaunchertheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.GridView;
import android.widget.TextView;

import app.studio.galaxylaunchertheme.fragment.ApplyThemeFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** Taps the apply grid's cells with each launcher installed or not; the store is always there. */
@RunWith(RobolectricTestRunner.class)
public class ApplyThemeFragmentTest {

	/**
	 * This app's package, which is expected in each theme extra.
	 */
	private static final String PACK = "app.studio.galaxylaunchertheme";
	private Application app;
	private ShadowPackageManager phone;
	private Activity main;
	private GridView grid;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// With activity checking on, starting an intent that no installed activity answers throws.
		// A tap passes only if the fragment picks an intent the fake phone can resolve.
		shadowOf(app).checkActivities(true);
		phone = shadowOf(app.getPackageManager());
		IntentFilter market = install("com.android.vending", Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT);
		// The scheme rule makes the store answer only VIEW intents whose data is a market: link.
		market.addDataScheme("market");
		main = StartTest.launch();
		grid = (GridView) main.findViewById(R.id.grid);
	}

	/** Puts an activity on the phone that answers the action; returns its filter for more rules. */
	private IntentFilter install(String pkg, String action, String category) {
		// The component is always named pkg + ".Main". Repeat installs under one package reuse it
		// and only add filters.
		ComponentName activity = new ComponentName(pkg, pkg + ".Main");
		phone.addActivityIfNotPresent(activity);
		IntentFilter filter = new IntentFilter(action);
		filter.addCategory(category);
		phone.addIntentFilterForActivity(activity, filter);
		return filter;
	}

	private Intent tap(int position) {
		// Fires the grid's item click listener for that cell, with the position also passed as the
		// id. getNextStartedActivity then pops the intent the tap started, or returns null if none
		// was started.
		grid.performItemClick(null, position, position);
		return shadowOf(main).getNextStartedActivity();
	}

	private void assertStore(int position, String launcher, String toast) {
		Intent store = tap(position);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + launcher, store.getDataString());
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cellsNameTheirLaunchersInSwitchOrder() {
		// Cells follow the launchers array through the switch positions: 0 is Suma, 7 is Nova, 14
		// is CM Launcher, 15 in all.
		assertEquals("Suma", ((TextView) grid.getAdapter().getView(0, null, grid)).getText());
		assertEquals("Nova", ((TextView) grid.getAdapter().getView(7, null, grid)).getText());
		assertEquals("CM Launcher", ((TextView) grid.getAdapter().getView(14, null, grid)).getText());
		assertEquals(15, grid.getCount());

		FragmentManager manager = ((FragmentActivity) main).getSupportFragmentManager();
		Fragment apply = new ApplyThemeFragment();
		manager.beginTransaction().add(android.R.id.content, apply).commit();
		manager.executePendingTransactions();
		// Detaching and reattaching destroys and rebuilds the fragment's view. The count stays 15,
		// so rebuilding does not add the positions a second time.
		manager.beginTransaction().detach(apply).commit();
		manager.executePendingTransactions();
		manager.beginTransaction().attach(apply).commit();
		manager.executePendingTransactions();
		assertEquals(15, ((GridView) apply.getView().findViewById(R.id.grid)).getCount());
	}

	@Test
	public void apexGetsItsActionIntentWithThePackage() {
		assertStore(1, "com.anddoes.launcher", app.getString(R.string.apex_market));

		install("com.anddoes.launcher", "com.anddoes.launcher.SET_THEME", Intent.CATEGORY_DEFAULT);
		Intent apply = tap(1);
		assertEquals("com.anddoes.launcher.SET_THEME", apply.getAction());
		assertEquals(PACK, apply.getStringExtra("com.anddoes.launcher.THEME_PACKAGE_NAME"));
		// The apply intent must carry FLAG_ACTIVITY_NEW_TASK.
		assertTrue((apply.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals(app.getString(R.string.finish_apply), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void holoOpensAtItsSettingsComponent() {
		assertStore(5, "com.mobint.hololauncher", app.getString(R.string.holo_market));

		ComponentName settings = new ComponentName("com.mobint.hololauncher",
				"com.mobint.hololauncher.SettingsActivity");
		phone.addActivityIfNotPresent(settings);
		// The settings activity answers only plain ACTION_MAIN. The tap must target its component
		// directly.
		phone.addIntentFilterForActivity(settings, new IntentFilter(Intent.ACTION_MAIN));
		assertEquals(settings, tap(5).getComponent());
		assertEquals(app.getString(R.string.finish_holo_apply), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lucidIsLaunchedWithApplyIconPack() {
		assertStore(3, "com.powerpoint45.launcher", app.getString(R.string.lucid_market));

		install("com.powerpoint45.launcher", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
		Intent apply = tap(3);
		assertEquals("com.powerpoint45.launcher", apply.getComponent().getPackageName());
		assertEquals(PACK, apply.getStringExtra("apply_icon_pack"));
	}

	@Test
	public void goGetsTheThemeBroadcastBeforeItOpens() {
		assertStore(11, "com.gau.go.launcherex", app.getString(R.string.go_market));
		// While GO is missing, only the store intent goes out and no broadcast is sent.
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

		install("com.gau.go.launcherex", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
		Intent launcher = tap(11);
		assertEquals("com.gau.go.launcherex", launcher.getComponent().getPackageName());
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", sent.get(0).getAction());
		assertEquals(1, sent.get(0).getIntExtra("type", 0));
		assertEquals(PACK, sent.get(0).getStringExtra("pkgname"));
		assertEquals(app.getString(R.string.finish_apply), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void novaTakesItsIconThemeActionOnlyInItsOwnPackage() {
		String action = "com.teslacoilsw.launcher.APPLY_ICON_THEME";
		// Another package answering Nova's action does not count as Nova installed, so the store
		// is still opened.
		install("other.launcher", action, Intent.CATEGORY_DEFAULT);
		assertStore(7, "com.teslacoilsw.launcher", app.getString(R.string.nova_market));

		install("com.teslacoilsw.launcher", action, Intent.CATEGORY_DEFAULT);
		Intent apply = tap(7);
		assertEquals("com.teslacoilsw.launcher", apply.getPackage());
		assertEquals("GO", apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));
		assertEquals(PACK, apply.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
	}

	@Test
	public void adwClosesTheHostEitherWay() {
		assertStore(2, "org.adw.launcher", app.getString(R.string.adw_market));
		assertTrue(main.isFinishing());
		// The store intent was already popped by assertStore. Null here means the tap started
		// nothing else while finishing the host.
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
