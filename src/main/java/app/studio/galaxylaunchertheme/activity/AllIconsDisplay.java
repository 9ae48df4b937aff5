/*
 * Shows the theme's icon catalogue as six swipeable pages under a tab strip. onCreate wires a
 * ViewPager to the inner IconPagerAdapter and then binds the PagerSlidingTabStrip to that pager,
 * so tabs and pages stay in step. The adapter turns each position from 0 to 5 into an upper-case
 * title and a new icon fragment, using the activity's int constants as the shared index.
 */
package app.studio.galaxylaunchertheme.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import app.studio.galaxylaunchertheme.R;
import app.studio.galaxylaunchertheme.fragment.IconFragmentAll;
import app.studio.galaxylaunchertheme.fragment.IconFragmentGames;
import app.studio.galaxylaunchertheme.fragment.IconFragmentLatest;
import app.studio.galaxylaunchertheme.fragment.IconFragmentMisc;
import app.studio.galaxylaunchertheme.fragment.IconFragmentPlay;
import app.studio.galaxylaunchertheme.fragment.IconFragmentSystem;
import com.astuetz.PagerSlidingTabStrip;

import java.util.Locale;

public class AllIconsDisplay extends FragmentActivity {

	private PagerSlidingTabStrip tabsI;
	private IconPagerAdapter adapterI;
    /**
     * Page positions shared by the title and fragment switches. They must run from 0 with no gaps
     * and in the same order as TITLES, whose length sets the page count.
     */
    final static public int LATEST = 0;
    final static public int ALL = 1;
    final static public int SYSTEM = 2;
    final static public int PLAY = 3;
    final static public int GAMES = 4;
    final static public int MISC = 5;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_icons_layout);
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
      
        tabsI = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        
        ViewPager pagerI = (ViewPager) findViewById(R.id.pager);
        adapterI = new IconPagerAdapter(getSupportFragmentManager());

        pagerI.setAdapter(adapterI);

        // Converts 4 dp to whole pixels for the gap between pages. At a density of 2.0 this gives
        // 8 px, and the cast drops any fraction.
        final int pageMarginI = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        pagerI.setPageMargin(pageMarginI);
        
        // Bound after setAdapter, because the strip builds its tabs from the pager's adapter.
        tabsI.setViewPager(pagerI);
          
        // Opens on the ALL page (index 1) rather than the first page, LATEST.
        pagerI.setCurrentItem(ALL);
        

    }
    
    public class IconPagerAdapter extends FragmentPagerAdapter {
    	 
        /**
         * The order mirrors the position constants, but only the array length is read, by
         * getCount. The titles themselves come from the switch in getPageTitle.
         */
        private final int[] TITLES = { R.string.icons_latest, R.string.icons_all,
                R.string.icons_system,R.string.icons_play,R.string.icons_games,R.string.icons_misc };


        public IconPagerAdapter(FragmentManager fm) {
        super(fm);
          
        }

        @Override
        public CharSequence getPageTitle(int position) {
        // Upper-casing uses the device's default locale, so the result follows that language's
        // case rules.
        Locale l = Locale.getDefault();
        
        String title = null;
        switch (position) {
        case LATEST:
     	   title = getString(R.string.icons_latest).toUpperCase(l);
        	break;
     
        case ALL:
        	title = 	getString(R.string.icons_all).toUpperCase(l);
        	break;        
        case SYSTEM:
        	title = 	getString(R.string.icons_system).toUpperCase(l);
        	break;
        case PLAY:
        	title = 	getString(R.string.icons_play).toUpperCase(l);
        	break;
        case GAMES:
        	title = 	getString(R.string.icons_games).toUpperCase(l);
        	break;
        case MISC:
        	title = 	getString(R.string.icons_misc).toUpperCase(l);
        	break;
        
        }
        return title;
        }

        @Override
        public Fragment getItem(int position) {
        	// The plain Fragment is returned only for a position outside 0 to 5.
        	// FragmentPagerAdapter calls getItem once per position and then reuses the attached
        	// fragment.
        	Fragment f = new Fragment ();
        	  switch (position){
        	  case LATEST:
        		  f = new IconFragmentLatest  ();
        		  break;
        	  case ALL:
        		  f = new IconFragmentAll  ();
        		  break;
        	  case SYSTEM:
        		  f = new IconFragmentSystem ();
        		  break;
        	  case PLAY:
        		  f = new IconFragmentPlay ();
        		  break;
        	  case GAMES:
        		  f = new IconFragmentGames();
        		  break;
        	  case MISC:
        		  f = new IconFragmentMisc ();
        		  break;         		  
        	  }
        	  
        return f;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }
    }
}
