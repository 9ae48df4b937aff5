package app.studio.galaxylaunchertheme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import app.studio.galaxylaunchertheme.R;

/**
 * The launcher screen: the apply grid of ApplyThemeFragment and the buttons that open the icon
 * tabs and the preview, wired by android:onClick in activity_main.
 */
public class MainActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	/**
	 * Bound by android:onClick in activity_main, so it must stay public, return void and take one
	 * View; the view itself is unused.
	 */
	public void openAllIcons(View v) {
		startActivity(new Intent(this, AllIconsDisplay.class));
	}

	public void openPreview(View v) {
		startActivity(new Intent(this, PreviewThemeActivity.class));
	}
}
