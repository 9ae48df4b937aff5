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
     * Tab indices; they must match the case order in getPageTitle and getItem and the order of
     * TITLES, or tabs get the wrong title or fragment.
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

        // Converts 4dp to pixels for this screen's density, e.g. 4dp at density 2.0 gives 8px.
        final int pageMarginI = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources()
                        .getDisplayMetrics());
        pagerI.setPageMargin(pageMarginI);
        
        // The strip reads titles and count from the pager's adapter, so the adapter must be set
        // before this call.
        tabsI.setViewPager(pagerI);
          
        // Opens on the ALL tab rather than LATEST, which is index 0.
        pagerI.setCurrentItem(ALL);
        

    }
    
    public class IconPagerAdapter extends FragmentPagerAdapter {
    	 
        /**
         * Only its length is used, as the page count, so adding a tab means a new entry here and a
         * new case in both switches.
         */
        private final int[] TITLES = { R.string.icons_latest, R.string.icons_all,
                R.string.icons_system,R.string.icons_play,R.string.icons_games,R.string.icons_misc };


        public IconPagerAdapter(FragmentManager fm) {
        super(fm);
          
        }

        @Override
        public CharSequence getPageTitle(int position) {
        // Uppercasing uses the device locale so titles follow that locale's case rules.
        Locale l = Locale.getDefault();
        
        String title = null;
        // A position outside 0..5 falls through and returns null, giving no title.
        switch (position) {
        case 0:
     	   title = getString(R.string.icons_latest).toUpperCase(l);
        	break;
     
        case 1:
        	title = 	getString(R.string.icons_all).toUpperCase(l);
        	break;        
        case 2:
        	title = 	getString(R.string.icons_system).toUpperCase(l);
        	break;
        case 3:
        	title = 	getString(R.string.icons_play).toUpperCase(l);
        	break;
        case 4:
        	title = 	getString(R.string.icons_games).toUpperCase(l);
        	break;
        case 5:
        	title = 	getString(R.string.icons_misc).toUpperCase(l);
        	break;
        
        }
        return title;
        }

        @Override
        public Fragment getItem(int position) {
        	// A plain Fragment is the fallback for any position outside 0..5, so an unmatched page
        	// shows empty rather than failing.
        	Fragment f = new Fragment ();
        	  switch (position){
        	  case 0:
        		  f = new IconFragmentLatest  ();
        		  break;
        	  case 1:
        		  f = new IconFragmentAll  ();
        		  break;
        	  case 2:
        		  f = new IconFragmentSystem ();
        		  break;
        	  case 3:
        		  f = new IconFragmentPlay ();
        		  break;
        	  case 4:
        		  f = new IconFragmentGames();
        		  break;
        	  case 5:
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
