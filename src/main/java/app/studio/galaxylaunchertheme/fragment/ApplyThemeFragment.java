/*
 * Shows a grid backed by fifteen launcher positions and, when one is tapped, asks that launcher to
 * apply this app's icon pack, or opens a store page when the launcher is missing. onCreateView
 * inflates the layout and keeps the grid. onActivityCreated then fills the position list, binds
 * the adapter and attaches the click listener, so the view must exist before that second step. The
 * listener maps each grid position to one launcher by a hardcoded switch. Depending on the entry,
 * it detects a missing launcher either by a null launch intent from the package manager or by
 * catching ActivityNotFoundException from startActivity.
 */
package app.studio.galaxylaunchertheme.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import app.studio.galaxylaunchertheme.R;
import app.studio.galaxylaunchertheme.adapter.ApplyThemeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ApplyThemeFragment extends Fragment {

	/**
	 * Kept from onCreateView so that onActivityCreated can attach the adapter and the click
	 * listener to the same grid.
	 */
	GridView mgridView;
	/**
	 * Handed to ApplyThemeAdapter by reference; final fixes only the reference, so the contents
	 * are rebuilt in onActivityCreated.
	 */
	final List<Integer> applyLauncherList = new ArrayList<Integer>();

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container_launcher, Bundle savedInstanceState) {

		// Inflated with a null parent, so container_launcher goes unused and the root's XML layout
		// parameters are not resolved against it.
		View view = inflater.inflate(R.layout.apply_launcher_behind, null);
		mgridView = (GridView) view.findViewById(R.id.grid);
		return view;
	}

	/**
	 * Runs after onCreateView, so mgridView is already set when the adapter and listener are
	 * attached here.
	 */
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Each value is the position the click handler switches on; adding a value without a
		// matching case gives a cell that does nothing when tapped. The list outlives a recreated
		// view, so it is emptied first.
		applyLauncherList.clear();
		applyLauncherList.add(0);
		applyLauncherList.add(1);
		applyLauncherList.add(2);
		applyLauncherList.add(3);
		applyLauncherList.add(4);
		applyLauncherList.add(5);
		applyLauncherList.add(6);
		applyLauncherList.add(7);
		applyLauncherList.add(8);
		applyLauncherList.add(9);
		applyLauncherList.add(10);
		applyLauncherList.add(11);
		applyLauncherList.add(12);
		applyLauncherList.add(13);
		applyLauncherList.add(14);

		// A new adapter wraps the shared list each time; its item order gives the positions that
		// onItemClick later receives.
		mgridView.setAdapter(new ApplyThemeAdapter(getActivity(),
				applyLauncherList));
		mgridView.setOnItemClickListener(new ThemeItemClickListener());
	}

	/**
	 * Non-static inner class so it can call the fragment's getActivity, getResources and
	 * startActivity; every case assumes the fragment is still attached, since getActivity returns
	 * null once it is detached.
	 */
	class ThemeItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> adapterView, View v, int position,
                                long id) {

			// The position, not the id, selects the launcher, and a position without a case leaves
			// the switch with no effect. Whichever detection style a case uses, its fallback opens
			// a VIEW intent on a URI from a string resource and shows a toast.
			switch (position) {
			case 0:
                try {
                    // Explicit component in the package named below; the extra carries this app's
                    // runtime package name, unlike later cases that read R.string.package_name.
                    Intent themeIntent = new Intent();
                    themeIntent.setComponent(new ComponentName("suma.launcher",
							"suma.launcher.addons.settings.ThemeLanding"));
					themeIntent.putExtra("icon_pack", getActivity().getPackageName());
					startActivity(themeIntent);

				} catch (ActivityNotFoundException e) {

                    // Fallback when that component cannot be resolved: any VIEW handler opens the
                    // URI held in R.string.launcher_suma_market.
                    Intent sumamarket = new Intent("android.intent.action.VIEW");
					sumamarket.setData(Uri.parse(getResources().getString(R.string.launcher_suma_market)));
					startActivity(sumamarket);
					Toast.makeText(getActivity().getBaseContext(),
							"Suma Launcher is not installed on your Device",
							Toast.LENGTH_SHORT).show();

				}

				break;

			case 1:
                final Intent apex = new Intent("com.anddoes.launcher.SET_THEME");
				apex.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME",getActivity().getPackageName());
				// NEW_TASK makes the target activity start in its own task.
				apex.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				try {
					startActivity(apex);
                    // Reached only when startActivity returned without throwing, so the toast
                    // confirms that the request was handed off, not that the theme took effect.
                    Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
				} catch (ActivityNotFoundException e) {

                    Intent apexmarket = new Intent("android.intent.action.VIEW");
					apexmarket.setData(Uri.parse(getResources().getString(R.string.launcher_apex_market)));
					startActivity(apexmarket);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.apex_market),
							Toast.LENGTH_SHORT).show();

				}
				break;

			case 2:
                final Intent adw = new Intent("org.adw.launcher.SET_THEME");
				// Unlike case 0, the theme is named by a string resource rather than by
				// getPackageName.
				adw.putExtra("org.adw.launcher.theme.NAME",getResources().getString(R.string.package_name));

				try {

                    startActivity(adw);

				} catch (ActivityNotFoundException e) {

                    Intent adwmarket = new Intent("android.intent.action.VIEW");
					adwmarket.setData(Uri.parse(getResources().getString(R.string.launcher_adw_market)));
					startActivity(adwmarket);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.adw_market),
							Toast.LENGTH_SHORT).show();
				}
				// Runs after both the success path and the fallback path, so the host activity
				// closes whichever branch ran.
				getActivity().finish();
				break;

			case 3:
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and a null result selects the store fallback below.
                final Intent lul = getActivity().getPackageManager()
                        .getLaunchIntentForPackage("com.powerpoint45.launcher");
				if (lul != null) {
					// The extra rides on the launcher's own start intent, so applying relies on
					// that launcher reading apply_icon_pack when it opens.
					lul.putExtra("apply_icon_pack",getResources().getString(R.string.package_name));
					startActivity(lul);

				} else {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(getResources().getString(R.string.launcher_lucid_market)));
					startActivity(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.lucid_market),
							Toast.LENGTH_SHORT).show();
				}

				break;

			case 4:
                // Same pattern as case 3, with a different package and a different store URI.
                final Intent ll = getActivity().getPackageManager()
                        .getLaunchIntentForPackage("com.campmobile.launcher");
                if (ll != null) {
                    ll.putExtra("apply_icon_pack",getResources().getString(R.string.package_name));
                    startActivity(ll);

                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(getResources().getString(R.string.launcher_line_market)));
					startActivity(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.line_market),
							Toast.LENGTH_SHORT).show();
				}
				break;

			case 5:
                // Declared without braces directly in the switch body, so its scope runs to the
                // end of the switch. Cases 6 to 8 and 10 to 14 assign to this same variable, and
                // moving this declaration into a block would stop them compiling.
                Intent intent = new Intent("android.intent.action.MAIN");
				intent.setComponent(
                        new ComponentName("com.mobint.hololauncher","com.mobint.hololauncher.SettingsActivity"));
				try {
					startActivity(intent);
					// Shown only after the settings screen opened without an exception; the text
					// comes from R.string.finish_holo_apply.
					Toast.makeText(getActivity().getBaseContext(),
                            getResources().getString(R.string.finish_holo_apply),
							Toast.LENGTH_LONG).show();
				} catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
					marketIntent.setData(Uri.parse(getResources().getString(R.string.launcher_holo_market)));
					startActivity(marketIntent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.holo_market),
							Toast.LENGTH_SHORT).show();
				}

				break;

			case 6:
                final Intent ml = getActivity().getPackageManager()
                        .getLaunchIntentForPackage("com.jiubang.go.mini.launcher");
                if (ml != null) {
                    ml.putExtra("apply_icon_pack",getResources().getString(R.string.package_name));
                    startActivity(ml);
				} else {
					// Reuses the variable declared in case 5; that declaration never ran on this
					// path, but Java only needs the assignment before use.
					intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(getResources().getString(R.string.launcher_mini_market)));
					startActivity(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.mini_market),
							Toast.LENGTH_SHORT).show();
				}
				break;

			case 7:
                intent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME");
				// setPackage limits resolution to that one package, so a missing launcher surfaces
				// as ActivityNotFoundException rather than another app receiving the intent.
				intent.setPackage("com.teslacoilsw.launcher");
				// The type value GO is sent as given, and the package extra names this app's
				// theme.
				intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
				intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE",getResources().getString(R.string.package_name));

				try {

					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(getResources().getString(R.string.launcher_nova_market)));
					startActivity(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.nova_market),
                            Toast.LENGTH_SHORT).show();
				}
				break;

			case 8:
                // Only this package's presence is tested; the apply request goes out as a
                // broadcast below, not through this intent.
                final Intent nextApply = getActivity().getPackageManager().getLaunchIntentForPackage("com.gtp.nextlauncher.trial");

				if (nextApply != null) {

					// The broadcast carries type 1 and this package name. It is sent before
					// nextApply is started, so the launcher opens after the request has been sent.
					intent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
					intent.putExtra("type", 1);
					intent.putExtra("pkgname", getResources().getString(R.string.package_name));
                    // sendBroadcast raises no error when nothing receives it, which is why the
                    // package presence was checked first.
                    getActivity().sendBroadcast(intent);
                    Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply),
							Toast.LENGTH_LONG).show();
					startActivity(nextApply);
				} else {
					intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(getResources().getString(R.string.launcher_next_market)));
					startActivity(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.next_market),
							Toast.LENGTH_SHORT).show();

				}
				break;

			case 9:
                final Intent zl = getActivity().getPackageManager()
                        .getLaunchIntentForPackage("com.zeroteam.zerolauncher");
                if (zl != null) {
                    zl.putExtra("apply_icon_pack",getResources().getString(R.string.package_name));
                    startActivity(zl);

                } else {
                    Intent zlmarket = new Intent("android.intent.action.VIEW");
					zlmarket.setData(Uri.parse(getResources().getString(R.string.launcher_zero_market)));
					startActivity(zlmarket);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.zero_market),
							Toast.LENGTH_SHORT).show();
				}

				break;

			case 10:
                final Intent tl = getActivity().getPackageManager()
                        .getLaunchIntentForPackage("com.tsf.shell");
                if (tl != null) {
                    tl.putExtra("apply_icon_pack",getResources().getString(R.string.package_name));
                    startActivity(tl);

                } else {
                    intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(getResources().getString(R.string.launcher_tsf_market)));
					startActivity(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.tsf_market),
							Toast.LENGTH_SHORT).show();

				}
				break;

			case 11:
                // Sends the same broadcast as case 8 with identical extras, gated on a different
                // package; only the activity started afterwards differs.
                Intent goApply = getActivity().getPackageManager()
                        .getLaunchIntentForPackage("com.gau.go.launcherex");

				if (goApply != null) {

					intent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
					intent.putExtra("type", 1);
					intent.putExtra("pkgname", getResources().getString(R.string.package_name));
					getActivity().sendBroadcast(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply),
							Toast.LENGTH_LONG).show();
					startActivity(goApply);
				} else {
					intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(getResources().getString(R.string.launcher_go_market)));
					startActivity(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.go_market),
							Toast.LENGTH_SHORT).show();
				}
				break;

			case 12:
                // Implicit action intent: any activity declaring this action may receive it, and
                // if none matches, the exception leads to the store fallback.
                intent = new Intent("com.kk.launcher.APPLY_ICON_THEME");
				intent.putExtra("com.kk.launcher.theme.EXTRA_PKG",getResources().getString(R.string.package_name));
				// The same resource string fills both the package extra and the name extra.
				intent.putExtra("com.kk.launcher.theme.EXTRA_NAME",getResources().getString(R.string.package_name));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Intent marketIntent = new Intent("android.intent.action.VIEW");
					marketIntent.setData(Uri.parse(getResources().getString(R.string.launcher_kk_market)));
					startActivity(marketIntent);
					Toast.makeText(getActivity().getBaseContext(),
                            getResources().getString(R.string.kk_market),
							Toast.LENGTH_SHORT).show();
				}

				break;

			case 13:
                Intent sll = getActivity().getPackageManager()
                        .getLaunchIntentForPackage("com.s.launcher");
                if (sll != null) {
                    sll.putExtra("apply_icon_pack",getResources().getString(R.string.package_name));
                    startActivity(sll);

                } else {
                    intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(getResources().getString(R.string.launcher_sl_market)));
					startActivity(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.sl_market),
							Toast.LENGTH_SHORT).show();
				}
				break;

			case 14:
                // Last position in the list; its fallback reads R.string.cm rather than a
                // launcher_*_market string and uses a long toast.
                final Intent cml = getActivity().getPackageManager()
                        .getLaunchIntentForPackage("com.ksmobile.launcher");
                if (cml != null) {
                    cml.putExtra("apply_icon_pack",getResources().getString(R.string.package_name));
                    startActivity(cml);

                } else {
                    intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse(getResources().getString(R.string.cm)));
					startActivity(intent);
					Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.cm_market),
							Toast.LENGTH_LONG).show();
				}
				break;
			}

		}
	}

}
