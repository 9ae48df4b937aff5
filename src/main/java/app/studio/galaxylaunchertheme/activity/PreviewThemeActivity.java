/*
 * Shows a full-screen preview of the theme, paged through a ViewFlipper. Pages change from two
 * image buttons and from horizontal flings caught by a GestureDetector that is built on first use.
 * Both routes end in SwipeLeft, which shows the next page, or SwipeRight, which shows the previous
 * one. Each first sets its pair of slide animations, which onCreate loads once into four fields.
 */
package app.studio.galaxylaunchertheme.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import app.studio.galaxylaunchertheme.R;

public class PreviewThemeActivity extends AppCompatActivity {
	GestureDetector gestureDetector;
Animation animOutLeft, animOutRight, animInLeft, animInRight;
	
	private ImageButton previous;
	private ImageButton next;

	private ViewFlipper page;	
	
	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both window changes must come before setContentView, because requesting a window feature
		// after the content is set throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.theme_fragment);
		
		previous = (ImageButton)findViewById(R.id.previous);
		// The previous button calls SwipeLeft, which calls showNext, and the next button calls
		// SwipeRight, which calls showPrevious.
		previous.setOnClickListener(new ImageButton.OnClickListener(){

			@Override
			public void onClick(View v) {
				SwipeLeft();
			}
			
		});
		
		next = (ImageButton)findViewById(R.id.next);
		next.setOnClickListener(new ImageButton.OnClickListener(){

			@Override
			public void onClick(View v) {
				SwipeRight();
			}
			
		});
		
		 page = (ViewFlipper)findViewById(R.id.nowanim);
		 // Each field loads the resource whose name has the opposite side; for example, animInLeft
		 // loads plus_page_in_right.
		 animInLeft = AnimationUtils.loadAnimation(this, 
		    	      R.anim.plus_page_in_right);
		    	    animOutLeft = AnimationUtils.loadAnimation(this, 
		    	      R.anim.plus_page_out_right);
		    	    animOutRight = AnimationUtils.loadAnimation(this, 
		    	      R.anim.plus_page_out_left);
		    	    animInRight = AnimationUtils.loadAnimation(this,
		    	      R.anim.plus_page_in_left);
		
	 }
	 
	 private void SwipeRight(){
	    	page.setInAnimation(animInRight);
	        page.setOutAnimation(animOutRight);
	        page.showPrevious();
	    }
	 
	 // horizontal flings longer than 50px flip the preview page
	 GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
	    	@Override
	    	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	    	// Compares the start and end x of the fling. Down at x=300 and up at x=200 gives 100 >
	    	// 50, so the next page is shown. A gap of 50 or less changes nothing but still returns
	    	// true.
	    	if ((e1.getX() - e2.getX()) > 50) {
	    	   SwipeLeft();
	    	} else if ((e2.getX() - e1.getX()) > 50) {
	    	   SwipeRight();
	    	}
	    	return true;
	    	}
	    	};

	    	@Override
	    	public boolean onTouchEvent(MotionEvent event) {
	    	// Created on the first touch that reaches the activity, which means a touch that no
	    	// child view consumed.
	    	if (gestureDetector == null) {
	    		gestureDetector = new GestureDetector(simpleOnGestureListener);
	    	}
	    	return gestureDetector.onTouchEvent(event);
	    	}
	 
	 private void SwipeLeft(){
		 page.setInAnimation(animInLeft);
	     page.setOutAnimation(animOutLeft);
	     page.showNext();
	    }


	    
}
