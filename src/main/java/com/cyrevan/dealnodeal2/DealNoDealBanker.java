/*
 * Runs a game in which the player acts as the banker against a computer contestant, using 26 cases
 * whose values are shuffled in onCreate. The game moves through dialogs built in onCreateDialog
 * and chained by button clicks, Handler delays and CountDownTimers: intro, the contestant's pick,
 * one opened case per pick until the round's quota is used, an offer the player may raise or
 * lower, then a thinking countdown in which CPU_decision settles deal or no deal. Shared fields
 * carry the state between these steps, chiefly casenumber, real_values, round, casesleft,
 * totalcasesleft and offer_amount. A deal or the final no deal settles the bankroll, coins and
 * awards in SharedPreferences and achievements. Play again restarts the activity, so a new game
 * begins from freshly initialised fields.
 */
package com.cyrevan.dealnodeal2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.sql.Date;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Extends the base games activity so that getApiClient() is available for the achievement calls in
 * showaward; the sign-in callbacks further down are empty, so nothing in the game flow waits on
 * them.
 */
public class DealNoDealBanker extends BaseGameActivity {
	
	Date date;
	/**
	 * Filled once in onCreate from the current clock; hour, month and day take part in choosing
	 * the bonus multiplier.
	 */
	Calendar cal;
	int year;
	int month;
	int day;
	int hour;
	
 private InterstitialAd interstitial;

	public static int cpuDifficulty = 1;
	
	/**
	 * The banker's money, read from preferences with a default of 1,000,000, raised when a deal
	 * beats the contestant's case and lowered otherwise; savehiscore and updatecoins write it
	 * back.
	 */
	long _bankroll;
	Boolean soundvalue;
	/**
	 * Starts true in each new instance, so showaward's first-game branch applies unless one of its
	 * two earlier branches matched.
	 */
	Boolean _firstgame = true;
	long final_score;
	long hiscore;
	int totalcoins;
	/**
	 * Must become true before interstitial.show() at game end, because the ad pauses the activity
	 * and onPause finishes the activity while this is still false.
	 */
	Boolean endgame = false;
	/**
	 * Award flags start false in a new instance; showaward sets one when its branch fires and
	 * stores it in preferences.
	 */
	Boolean _isAddicted = false;
	Boolean _isBeatcontestant = false;
	Boolean _isLucky = false;
	Boolean _isUnlucky = false;
	Boolean _isCoincollector = false;
	Boolean _isBankrupt = false;
	
	GoogleApiClient mGamesClient;

	TextView _totalcoinstext;
	
	/**
	 * Loaded from preferences and incremented in onCreate, so the stored count includes the game
	 * now starting; savehiscore writes it back.
	 */
	int _gamesplayed=0;
	/**
	 * Index into casenumber of the computer's next pick; chooseCPUCase reads and then increments
	 * it, so the first pick (the contestant's own case) uses entry 0.
	 */
	int case_count = 0;
	
	/**
	 * Coins from a won deal, the banker's gain divided by 10,000; stays 0 when the banker does not
	 * win, and updatecoins and the two achievement increments add it as it stands.
	 */
	int bankercoinsearned;
	
	/**
	 * Set by CPU_decision when the thinking dialog is built and read when its countdown finishes.
	 */
	Boolean cpudeal = false;
	
	/**
	 * Preference flag; in this class it decides only whether the coin doubler button is shown.
	 */
	Boolean Iscoindouble = false;
	
	/**
	 * Prize multiplier chosen in onCreate (1, 2, 3 or 5); _bonus below is multiplier times
	 * 1,000,000 and becomes the top prize.
	 */
	int bonus = 1;
	
	long _bonus;
	
	ProgressDialog dialog;
	
	/**
	 * Short effects registered under ids 1 to 11 in onCreate; playSound calls elsewhere refer to
	 * those ids, for example 3 for the banker calling and 10 for taking a deal.
	 */
	private SoundManager mSoundManager;
	/**
	 * A single player shared by the longer cues; each dialog that plays music replaces it, and
	 * exit paths stop and release whatever it holds inside try blocks that print failures and
	 * carry on.
	 */
	MediaPlayer mp;
	/**
	 * Set by ranpick to a value from -1 to 5; the bonus tests in onCreate need particular values.
	 */
	int rannum;
	
	
	long defvalue=0;
	TextView dealtext;
	SharedPreferences mGameSettings;
	Button highscorebox;
	Typeface bankfont;
	TextView goodbaddeal;
	

	
	Button test;
	

	
	ImageView cpu1;
	ImageView cpu2;
	ImageView cpu3;
	ImageView cpu4;
	 
	Button yourcase;
	TextView caseslefttext;
	TextView lastoffer;
	TextView lastofferold;	
	Button playagain;
	DecimalFormat fmt;
	
	Button showcoindoubler;
	
	/**
	 * Copy of real_values taken in onCreate after the top prize is set; its entries are not zeroed
	 * when cases open, so it still gives the value behind any case for the contestant's amount and
	 * the sound choices.
	 */
	ArrayList<Long> real_case_values = new ArrayList<Long>  ();

	Boolean gamestart = true;

	/**
	 * Offer round, starting at 1; it is incremented right after the banker dialog is built, so
	 * calculate_offer sees the round being finished while CPU_decision, run later, sees the next
	 * one.
	 */
	int round=1;
	/**
	 * Unopened cases, including the contestant's; starts at 26, drops by one per opened case and
	 * is a float so the offer division keeps fractions. A no deal ends the game once it is 2 or
	 * less.
	 */
	float totalcasesleft =26;
	
	/**
	 * Cases still to open in this round; each pick after the contestant's decrements it and
	 * updatecasesleft refills it after an offer.
	 */
	int casesleft =6;
	/**
	 * Button index (0 to 25) of the case last picked; casenumber[caseselect] is the value index
	 * behind it.
	 */
	int caseselect =0;
	
	/**
	 * Computed by calculate_offer, changed by the up and down buttons, then read by CPU_decision,
	 * casesoffer and showaward.
	 */
	long offer_amount=0;
	long offer_mean;
	long last_offer = 0;
	/**
	 * Value of the contestant's case, set when the first pick is made.
	 */
	long yourcaseamount=0;
	
	/**
	 * Refreshed by casesoffer and minmaxcase just before CPU_decision reads them.
	 */
	public long caseshigherthanoffer;
	public long caseslowerthanoffer;
	public long highestcase;
	public long lowestcase;
	
	ImageView[] case_ids = new ImageView[26];
	/**
	 * Case buttons in the order of caseid, so cases[i] is case number i + 1.
	 */
	Button[] cases = new Button[26];
	/**
	 * Board entries in the order of valueid, which runs from the smallest amount to the largest
	 * just as real_values does, so one value index addresses both.
	 */
	Button[] value_cases = new Button[26];
	
	/**
	 * Holds 0 to 25, shuffled once in onCreate and then copied into casenumber by InitHand.
	 */
	ArrayList<Integer> deck = new ArrayList<Integer>();
	
	int[] caseid ={R.id.case1,R.id.case2,R.id.case3,R.id.case4,R.id.case5,R.id.case6,R.id.case7,R.id.case8,R.id.case9,R.id.case10,R.id.case11,R.id.case12,R.id.case13,R.id.case14,R.id.case15,R.id.case16,R.id.case17,R.id.case18,R.id.case19,R.id.case20,R.id.case21,R.id.case22,R.id.case23,R.id.case24,R.id.case25,R.id.case26};
	int[] valueid ={R.id.value01,R.id.value1,R.id.value5,R.id.value10,R.id.value25,R.id.value50,R.id.value75,R.id.value100,R.id.value200,R.id.value300,R.id.value400,R.id.value500,R.id.value750,R.id.value1000,R.id.value5000,R.id.value10000,R.id.value25000,R.id.value50000,R.id.value75000,R.id.value100000,R.id.value200000,R.id.value300000,R.id.value400000,R.id.value500000,R.id.value750000,R.id.valuemillion};
	
	/**
	 * Board amounts in ascending order; onCreate replaces the last with the bonus prize and
	 * opening a case sets its entry to 0, so sums and counts over this array reflect unopened
	 * cases plus zeros. The 0 entry is displayed as .01.
	 */
	long[] real_values = {0,1, 5, 10, 25,50,75,100,200,300,400,500,750,1000,5000,10000,25000,50000,75000,100000,200000,300000,400000,500000,750000,1000000};    
	/**
	 * After InitHand, entries 0 to 25 are a shuffled permutation of 0 to 25 with two roles:
	 * casenumber[case_count] is the button index of the computer's next pick, and
	 * casenumber[buttonIndex] is the value index behind that button. Example: if casenumber[0] is
	 * 7, the first pick is case 8, worth real_values[casenumber[7]]. Entry 26 keeps its starting
	 * value.
	 */
	int[] casenumber = {0,1, 2, 3, 4, 5, 6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26};
	
	 
	 
	/**
	 * Overwrites the first 26 entries of casenumber with the shuffled deck; it has to run after
	 * the deck is filled and shuffled.
	 */
	private void InitHand() {
	    for(int i = 0; i < 26; i++) {
	        int cardValue = deck.get(i);
	        casenumber[i] = cardValue;
	        
	        
	    }
	}
	
	
    /**
     * Sets up sounds, ads, preferences, views, the shuffled case mapping and the bonus, then opens
     * the intro dialog; the first pick happens only after the intro's start button.
     */
    public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		mGameSettings = getSharedPreferences(Main.GAME_PREFERENCES, Context.MODE_PRIVATE);


	
		// The numbers given to addSound are the ids later passed to playSound.
		mSoundManager = new SoundManager();
        mSoundManager.initSounds(getBaseContext());
      
    
        
	    

        
	    mSoundManager.addSound(1, R.raw.opencase);
	    mSoundManager.addSound(2, R.raw.smallcase);
	    mSoundManager.addSound(3, R.raw.bankercalling);
	    mSoundManager.addSound(4, R.raw.ohh);
	    mSoundManager.addSound(5, R.raw.thinkshort);
	    mSoundManager.addSound(6, R.raw.nodeal_cheer);
		mSoundManager.addSound(7, R.raw.dealcue);
	    mSoundManager.addSound(8, R.raw.badcase);
	    mSoundManager.addSound(9, R.raw.casepicking);
	    mSoundManager.addSound(10, R.raw.takedeal);
	    mSoundManager.addSound(11, R.raw.no_deal);
	   
		// Gives mp a player before any dialog runs; the pick-case dialog releases it before
		// creating its own.
		mp = MediaPlayer.create(DealNoDealBanker.this, R.raw.thinkingshort);
		
setContentView(R.layout.dealnodealbanker);
setVolumeControlStream(AudioManager.STREAM_MUSIC);

// The interstitial is loaded now so that it can be shown when the game ends.
interstitial = new InterstitialAd(this);

interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

// Create ad request.
requestNewInterstitial();

AdView mAdView = (AdView) findViewById(R.id.ad);
AdRequest adRequest = new AdRequest.Builder().build();
mAdView.loadAd(adRequest);
	
		// Settings and persistent totals; the bankroll defaults to 1,000,000 and the coin count to
		// 0 when nothing is stored.
		soundvalue = mGameSettings.getBoolean(Main.GAME_PREFERENCES_SOUNDS, true);
		hiscore = mGameSettings.getLong(Main.GAME_PREFERENCES_HISCORE, defvalue);
		
	_bankroll = mGameSettings.getLong(Main.GAME_PREFERENCES_BANKROLL, 1000000);
		
		
		totalcoins  = mGameSettings.getInt(Main.GAME_PREFERENCES_COINS, 0);
		
		Iscoindouble = mGameSettings.getBoolean(Main.GAME_PREFERENCES_DOUBLE_COINS, false);
		
		_gamesplayed = mGameSettings.getInt(Main.GAME_PREFERENCES_GAMES_PLAYED, 0);
		// Raised before anything is saved, so the count stored by savehiscore includes this game.
		_gamesplayed++;
fmt = new DecimalFormat();
bankfont = Typeface.createFromAsset(getAssets(), "bankgothiclightbt.ttf");
_totalcoinstext = (TextView) findViewById(R.id.coincounttext);
_totalcoinstext.setText(" " + totalcoins);

showcoindoubler = (Button) findViewById(R.id.coindoubler);

// The coin doubler button stays visible only when the stored flag is true.
if(Iscoindouble ==false){
	
	showcoindoubler.setVisibility(View.GONE);	
	
}

highscorebox = (Button) findViewById(R.id.hiscorebox);

highscorebox.setTypeface(bankfont);


 highscorebox.setText("$" +" " +fmt.format(_bankroll));

caseslefttext = (TextView) findViewById(R.id.casesleft);
 caseslefttext.setTypeface(bankfont);

 lastoffer = (TextView) findViewById(R.id.lastoffer);
 lastoffer.setTypeface(bankfont);
 yourcase = (Button) findViewById(R.id.yourcase);
 yourcase.setTypeface(bankfont);
     
     
caseslefttext.setText("Choose Your Case");
    
    
    
       
	
        // Fills the deck from the first 26 entries of casenumber, 0 to 25, before shuffling it.
        for(int i = 0; i < 26; i++){
        	deck.add( casenumber[i]);
        }
    	Collections.shuffle(deck);
    	
    	
        for(int i = 0; i < 26; i++){
        	cases[i] =(Button) findViewById(caseid[i]);
        }   
	
      for(int i = 0; i < 26; i++){
          	value_cases[i] =(Button) findViewById(valueid[i]);
          }
      
      // Calendar.HOUR is the 12-hour field (0 to 11), so the hour windows below match both morning
      // and evening hours.
      cal = Calendar.getInstance();

  	// Gets the current System Date and time
  	year = cal.get(Calendar.YEAR);
  	month = cal.get(Calendar.MONTH);
  	day = cal.get(Calendar.DAY_OF_MONTH);
  	hour = cal.get(Calendar.HOUR);
  	
  	
  	// Draws rannum before the bonus tests read it.
  	ranpick();
  	
  	// The first matching condition wins, and each test also needs a particular rannum: the hour
  	// windows apply with a 1-in-8 chance and the calendar-day test with 2-in-8. Example: at hour 8
  	// with rannum 2, bonus is 2, the top board entry shows 2,000,000 and the bonus dialog opens.
  	if (hour>=8 && hour<=9 && rannum==2)
  		{
  		bonus =2;
  		_bonus = bonus*1000000;
  		value_cases[25].setText("$ " +fmt.format(_bonus));
  		 showDialog(BONUS_DIALOG_ID);
  		}
  		else
  		{
  		  if (hour>=6 && hour<=7 && rannum==3)
  			{
		  		  bonus =3;
		  		_bonus = bonus*1000000;
		  		value_cases[25].setText("$ " +fmt.format(_bonus));
		  		 showDialog(BONUS_DIALOG_ID);
  			}
  		  else
  		  {
  		  if (month==7 && day ==25 && (rannum==2 || rannum==5))
	  			{
			  		  bonus =5;
			  		_bonus = bonus*1000000;
			  		value_cases[25].setText("$ " +fmt.format(_bonus));
			  		 showDialog(BONUS_DIALOG_ID);
	  			}
  		  else{
  		  	// No bonus: the multiplier stays 1 and the top prize stays 1,000,000, with no bonus
  		  	// dialog.
  		  	bonus=1;
  	  		_bonus = bonus*1000000;
			value_cases[25].setText("$ " +fmt.format(_bonus));
  		  }
  		  }
  		}
  	

        // Replaces the top amount with the bonus prize and copies every amount into
        // real_case_values; both lists are read by index once picking starts.
        for (int i =0 ; i < real_values.length; i ++)
  {
	  if (real_values[i]==1000000)
	  {
		  real_values[i] = bonus*1000000;
		  
	  }
	  
  	real_case_values.add(real_values[i]);
  }

      // Must follow the shuffle, since it copies the shuffled deck into casenumber.
      InitHand();
      
		// When a bonus applied, the bonus dialog was requested before this one.
		showDialog(INTRO_DIALOG_ID);

	
}
    
    
    /**
     * Ids for showDialog. Each dialog is removed with removeDialog when done, so the next
     * showDialog for the same id calls onCreateDialog again and picks up current values.
     */
    static final int BANKER_DIALOG_ID = 1;
    static final int DEAL_DIALOG_ID = 2;
    static final int OPENCASE_DIALOG_ID = 0;
    static final int ENDGAME_DIALOG_ID = 3;
    static final int BONUS_DIALOG_ID = 4;
    static final int INTRO_DIALOG_ID = 5;
    static final int PICKCASE_DIALOG_ID = 6;
	static final int THINKING_DIALOG_ID = 7;
    
 
    /**
     * Builds an ad request and loads the interstitial with it.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitial.loadAd(adRequest);
    }
    
	/**
	 * Builds the game dialogs. Building, not just showing, also runs game steps such as offer
	 * calculation, case removal, bankroll settlement and timers, so these steps repeat whenever a
	 * removed dialog is shown again.
	 */
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog=null;

	    AlertDialog.Builder builder;
	    
	    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
	    View layout;
		
	    switch(id) {

	    
	    
	    // Offer screen: computes the offer from the unopened values and lets the player move it
	    // before submitting.
	    case BANKER_DIALOG_ID:
	    	try {
	    		mp = MediaPlayer.create(DealNoDealBanker.this, R.raw.thinkingshort);
	    		if (soundvalue) mp.start();
	    		mp.setOnCompletionListener(new OnCompletionListener() {
	    			@Override
	    			public void onCompletion(MediaPlayer mp) {
	    				mp.release();
	    			}
	    		});
	    		} catch(Exception e)

	    		{
		    		e.printStackTrace();


	    		}     	
	    	
	        layout = inflater.inflate(R.layout.banker2,
	                (ViewGroup) findViewById(R.id.root));

	        // create a builder and add the layout
	        builder = new AlertDialog.Builder(this);
	        builder.setView(layout);

	     final TextView banker =(TextView) layout.findViewById(R.id.Offer);	
	     final EditText bankerbox = (EditText) layout.findViewById(R.id.offervalue);	 
	     Button up = (Button) layout.findViewById(R.id.upbutton);	 
	     Button dn = (Button) layout.findViewById(R.id.downbutton);
	   
	     	bankerbox.setRawInputType(InputType.TYPE_CLASS_NUMBER);
	     
	     banker.setTypeface(bankfont);
		 bankerbox.setTypeface(bankfont);     
		    
	    // Must run before offer_mean and tempmean read offer_amount.
	    calculate_offer();
	     
	    offer_mean = offer_amount;
	    // Copy of the computed offer kept fixed while the buttons move offer_amount; the down
	    // button uses 70% of it as its floor.
	    final long tempmean = offer_amount;
	    fmt =new DecimalFormat();
	    banker.setText("Bank Roll: $" +" " +fmt.format(_bankroll));
	    bankerbox.setText("$" +" " +fmt.format(offer_amount));
	    lastoffer.setText("Last Offer: $" + offer_amount);
	    
	    up.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View view) {
		        
		    	// Each press adds 500 and there is no upper bound.
		    	offer_amount+=500;
		    
		         bankerbox.setText("$" +" " +fmt.format(offer_amount));
		      
		        }
		    }
		);
	    
	    dn.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View view) {
		        
		    	// Example with a computed offer of 100,000: the floor is 70,000, presses step down
		    	// by 500 to exactly 70,000, and further presses only show the toast. When steps of
		    	// 500 do not land on the floor, a step can pass below it and the next press sets
		    	// the offer to the floor. Any step that would reach 0 or below is refused.
		    	if ((offer_amount==(tempmean*0.70)) || (offer_amount -500<=0)){
		    	tosty("offer too low....stop tryin' to cheat the cpu!");
		    	}
		    	else
		    	{
		    	if(offer_amount >(tempmean*0.70) )	
		    	{		    	
		    	offer_amount -=500;
		         bankerbox.setText("$" +" " +fmt.format(offer_amount));
		      }
		    	else
		    	{
		    		offer_amount = (long) (tempmean*0.70);
	    		 bankerbox.setText("$" +" " +fmt.format(offer_amount));
		    		tosty("offer too low....stop tryin' to cheat the cpu!");
		    		
		    		
		    	}
		    	}
		        }
		    }
		);
	    

	    // Add action buttons
	    builder.setPositiveButton("Submit Offer",new DialogInterface.OnClickListener() {
	    
	 	               public void onClick(DialogInterface dialog, int id) {
	 	               
	 			    	// The adjusted offer becomes the final score before the computer decides;
	 			    	// the thinking countdown later sets the same value again on a deal.
	 			    	final_score=offer_amount;
	 					savehiscore();
	 					
	 					yourcase.setTextSize(8);
	 					
	 		             
		 				try {
		 					mp.stop();
		 				mp.release();
		 				} catch(Exception e)

	 					{
		 					     	e.printStackTrace();


	 					}
		 				
		 				
		 				
	 					// Removing first makes the next banker round rebuild the dialog with a
	 					// fresh offer.
	 					removeDialog(BANKER_DIALOG_ID);
	 			    	showDialog(THINKING_DIALOG_ID);

	 	               }
	 	           });

	
	  
	    dialog = builder.create();
	    dialog.setCancelable(false);
	    break;
	    
	    
	    

		// Deal screen: reveals the contestant's case and settles the bankroll against the accepted
		// offer.
		case DEAL_DIALOG_ID:
			

		 	animate_fallingMoney();

			if (soundvalue)
	    	{
		    	try {
					mp = MediaPlayer.create(DealNoDealBanker.this, R.raw.dealcue);
			mp.start();
			mp.setOnCompletionListener(new OnCompletionListener() {
					@Override
							public void onCompletion(MediaPlayer mp) {
				mp.release();
							}
						});
						} catch(Exception e)

						{
				 		     	e.printStackTrace();


						}
			
	    }
		 	  layout = inflater.inflate(R.layout.dealbanker,
	                (ViewGroup) findViewById(R.id.root));

	        // create a builder and add the layout
	        builder = new AlertDialog.Builder(this);
	        builder.setView(layout);

	        Button opencase = (Button)layout.findViewById(R.id.opencase);
	    
	        final TextView goodbad = (TextView)layout.findViewById(R.id.goodbaddealtext);
	        final TextView dealtext = (TextView)layout.findViewById(R.id.dealtext);
	        final TextView coinsearn = (TextView)layout.findViewById(R.id.bankercoinearntext);
	        
	        
	        opencase.setTypeface(bankfont);
	        goodbad.setTypeface(bankfont);
	        coinsearn.setTypeface(bankfont);
	        
	        opencase.setText("$ " + fmt.format(final_score));
	      	        
	      
	        // The banker gains the case value minus the offer when the case is worth more.
	        // Example: case 200,000 and offer 150,000 add 50,000 to the bankroll and earn 5 coins.
	        // Equal amounts take the else branch with a loss of 0.
	        if (yourcaseamount>final_score)
	        {
	        	goodbad.setText("Contestants Case:$ " + fmt.format(yourcaseamount) + "\n Good offer, Banker Won: " + fmt.format((yourcaseamount - final_score)));
	        	
	        	_bankroll+= (yourcaseamount - final_score );
	        	
	        	calculate_bankercoins(yourcaseamount - final_score);
	        	
	        	coinsearn.setText("+ " + fmt.format(bankercoinsearned));
	        	
	        	updatecoins();
	        	
	        }
	        	else
	        	{
	        		 // The banker loses the amount by which the accepted offer exceeds the case
	        		 // value.
	        		 long decrease = (final_score - yourcaseamount);
	        		_bankroll -= (decrease);

        		goodbad.setText("Contestants Case:$ " + fmt.format(yourcaseamount) +"\nContestant Wins!");
        		
        		dealtext.setText("Sorry \n Banker Lost $" + fmt.format(decrease));
            }
	        
	        
	        // Stores the settled bankroll before showaward adds award coins.
	        savehiscore();
	        showaward();

	        

	    	
	        // Finishing and starting a new instance resets every field, which is how a new game
	        // begins.
	        builder.setPositiveButton(R.string.playagain, new DialogInterface.OnClickListener() {
		           
	               public void onClick(DialogInterface dialog, int id) {
	            	   
	            	   
	            	   removeDialog(OPENCASE_DIALOG_ID); 


						try {
							mp.stop();
						mp.release();
						} catch(Exception e)

						{
							     	e.printStackTrace();


						}
	            	   
	            	   finish();
					    	Intent i = new Intent();
				            i.setClass(DealNoDealBanker.this, DealNoDealBanker.class);
				            startActivity(i);

	               }
	           });

	        // Exit closes the activity without starting another game.
	        builder.setNegativeButton("Exit", new Dialog.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   try {
		   					mp.stop();
		   				mp.release();
		   				} catch(Exception e)

	   					{
		   					     	e.printStackTrace();


	   					}

	                   removeDialog(DEAL_DIALOG_ID);
	                   finish();

	               }
	           });


	        
	    dialog = builder.create();
	    dialog.setCancelable(false);
	    break;
	    
	    
		// Thinking screen: shows the offer and starts decisiondelay; it has no buttons and cannot
		// be cancelled, so only the countdown moves the game on.
		case THINKING_DIALOG_ID:

	    	if (soundvalue)
	    	{
		    	try {
					mp = MediaPlayer.create(DealNoDealBanker.this, R.raw.thinkingshort);
			mp.start();
			mp.setOnCompletionListener(new OnCompletionListener() {
					@Override
							public void onCompletion(MediaPlayer mp) {
				mp.release();
							}
						});
						} catch(Exception e)

						{
				 		     	e.printStackTrace();


						}
	    	}
		 	  layout = inflater.inflate(R.layout.cputhinking,
	                (ViewGroup) findViewById(R.id.root));

	        // create a builder and add the layout
	        builder = new AlertDialog.Builder(this);
	        builder.setView(layout);

	      
	   	    	
	        Button thinkingbutton = (Button)layout.findViewById(R.id.offervalue);
	        TextView thinkingtext = (TextView)layout.findViewById(R.id.goodbaddealtext);
	        ImageView dealimage = (ImageView)layout.findViewById(R.id.cpudeal);
	        ImageView nodealimage = (ImageView)layout.findViewById(R.id.cpunodeal);

	    
	
	        thinkingbutton.setTypeface(bankfont);
	        thinkingtext.setTypeface(bankfont);


	        
	        thinkingbutton.setText("$ " + fmt.format(offer_amount));
	            	        
	   	    	decisiondelay(dealimage, nodealimage);
	   	    	


	    
	    dialog = builder.create();
	    dialog.setCancelable(false);
	    break;	    

		// Reached after a no deal with two or fewer cases left: the contestant keeps their own
		// case and the banker loses its full value.
		case ENDGAME_DIALOG_ID:
			
			animate_fallingMoney();
		    	
			if (soundvalue)
	    	{
		    	try {
					mp = MediaPlayer.create(DealNoDealBanker.this, R.raw.dealcue);
			mp.start();
			mp.setOnCompletionListener(new OnCompletionListener() {
					@Override
							public void onCompletion(MediaPlayer mp) {
				mp.release();
							}
						});
						} catch(Exception e)

						{
				 		     	e.printStackTrace();


						}
	    	}
		 	  layout = inflater.inflate(R.layout.endgame_open_case,
	                (ViewGroup) findViewById(R.id.root));

	        // create a builder and add the layout
	        builder = new AlertDialog.Builder(this);
	        builder.setView(layout);

	        
	        TextView endgamefinalscore = (TextView)layout.findViewById(R.id.endpoints);
			endgamefinalscore.setTypeface(bankfont);

	        
	        // With no deal, the score is the contestant's case value.
	        final_score=yourcaseamount;

	        endgamefinalscore.setText("$ " + fmt.format(final_score));
	        
	        // Runs before the deduction below; updatecoins afterwards writes the reduced bankroll
	        // to preferences.
	        savehiscore();
	        
	        TextView bankertakes = (TextView)layout.findViewById(R.id.bankerbonus);	        	      
		        bankertakes.setText("Banker Bucks Lost: $" + yourcaseamount);	 		       

		        _bankroll -= yourcaseamount;
		        	
		         updatecoins();         
		         showaward();
	    		  			
	         
	        // Has to be set before the ad appears, since the ad pauses the activity and onPause
	        // checks this flag.
	        endgame = true;
	        interstitial.show();  
	         
	        builder.setPositiveButton(R.string.playagain, new DialogInterface.OnClickListener() {
		           
	               public void onClick(DialogInterface dialog, int id) {
	            	   
	            	   
	            	   removeDialog(OPENCASE_DIALOG_ID); 


						try {
							mp.stop();
						mp.release();
						} catch(Exception e)

						{
							     	e.printStackTrace();


						}
	            	   
	            	   finish();
					    	Intent i = new Intent();
				            i.setClass(DealNoDealBanker.this, DealNoDealBanker.class);
				            startActivity(i);

	               }
	           });

	        builder.setNegativeButton("Exit", new Dialog.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   try {
		   					mp.stop();
		   				mp.release();
		   				} catch(Exception e)

	   					{
		   					     	e.printStackTrace();


	   					}

	                   removeDialog(DEAL_DIALOG_ID);
	                   finish();

	               }
	           });


	        
	    dialog = builder.create();
	    dialog.setCancelable(false);
	    break;

    
		// Bonus screen opened from onCreate; bonusdelay plays the cheer while it shows the prize.
		case BONUS_DIALOG_ID:
			
			bonusdelay();
		    	


		 	  layout = inflater.inflate(R.layout.bonus,
	                (ViewGroup) findViewById(R.id.root));

	        // create a builder and add the layout
	        builder = new AlertDialog.Builder(this);
	        builder.setView(layout);

	        
	        Button bonuscase = (Button)layout.findViewById(R.id.opencase);


	        bonuscase.setText("$ " + fmt.format(_bonus));
	        

	    		
	        builder.setNegativeButton("Ok", new Dialog.OnClickListener() {
	               public void onClick(DialogInterface dialog, int id) {
	            	   
	            	   removeDialog(BONUS_DIALOG_ID); 
	
        	                 
	               }
	           });


	        
	    dialog = builder.create();
	    dialog.setCancelable(false);
	    break;
	    
		// Intro screen; its start button leads to the contestant's pick.
		case INTRO_DIALOG_ID:
			
		 	  layout = inflater.inflate(R.layout.intro,
	                (ViewGroup) findViewById(R.id.root));

	        // create a builder and add the layout
	        builder = new AlertDialog.Builder(this);
	        
	        Button start = (Button)layout.findViewById(R.id.start);

	        start.setTypeface(bankfont);
	        
	        builder.setView(layout);

	        start.setOnClickListener(new View.OnClickListener() {
			    public void onClick(View view) {
			        
			    	removeDialog(INTRO_DIALOG_ID);
			    	showDialog(PICKCASE_DIALOG_ID);
					  
			        }
			    }
			);
    		
	        
	    dialog = builder.create();
	    dialog.setCancelable(false);
	    break;

		case PICKCASE_DIALOG_ID:
			
			// Replaces the unused player from onCreate. Prepared now, started only when Ok is pressed
			// with sounds on, then released by its completion listener, or at once with sounds off.
			if (mp != null) mp.release();
			mp = MediaPlayer.create(DealNoDealBanker.this, R.raw.casepicking);

		 	  layout = inflater.inflate(R.layout.contestant_case,
	                (ViewGroup) findViewById(R.id.root));

	        // create a builder and add the layout
	        builder = new AlertDialog.Builder(this);
	        builder.setView(layout);

	        
	        Button contestantcase = (Button)layout.findViewById(R.id.start);
        	// First call in a game: with gamestart still true, the picked case becomes the
        	// contestant's and case_count moves to 1, so casenumber[case_count-1] is the button
        	// index just picked and the label shows its 1-based number.
        	chooseCPUCase();
	        contestantcase.setText("" + (casenumber[case_count-1] +1 ));
	     
	        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			           
	               public void onClick(DialogInterface dialog, int id) {
	            	   
	            	   removeDialog(PICKCASE_DIALOG_ID);
        	                
	           			try {
	           				if (soundvalue) mp.start(); else mp.release();
	           				mp.setOnCompletionListener(new OnCompletionListener() {
	           						@Override
	           								public void onCompletion(MediaPlayer mp) {
	           					mp.release();
	           								}
	           							});
	           							} catch(Exception e)

	           							{
	           					 		     	e.printStackTrace();


	           							}
	           			// After two seconds the computer picks the first case to open.
	           			betweenTurndelay(2000);
	               }
	           });



    		
	        
	    dialog = builder.create();
	    dialog.setCancelable(false);
	    break;

	    
	    
	    
	    // Case-opening screen, shown by each pick after the contestant's. Building it reveals the
	    // value, counts the case as opened and zeroes it in real_values, so it must be rebuilt for
	    // each case, which the removeDialog in Next ensures.
	    case OPENCASE_DIALOG_ID:
			delay();

		 	  layout = inflater.inflate(R.layout.open_case_banker,
	                (ViewGroup) findViewById(R.id.root));

	        // create a builder and add the layout
	        builder = new AlertDialog.Builder(this);
	        builder.setView(layout);

	        Button next = (Button)layout.findViewById(R.id.next);
	                next.setTypeface(bankfont);

	        TextView getpoints = (TextView)layout.findViewById(R.id.points);
	                getpoints.setTypeface(bankfont);

	                
	        TextView caseopened_text = (TextView)layout.findViewById(R.id.casepicked);
	                caseopened_text.setTypeface(bankfont);

	        // Case numbers on screen are 1-based while caseselect is 0-based.
	        int caseopened = caseselect +1;
	        
	        caseopened_text.setText("Case #: " + caseopened);
   
	                   	        

	    	Animation a = AnimationUtils.loadAnimation(this, R.anim.fade_in);
	    	getpoints.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
	    	a.setAnimationListener(new Animation.AnimationListener() { 

	    	     public void onAnimationEnd(Animation arg0) {
	    	     

	    	     }

	    	     public void onAnimationRepeat(Animation arg0) {

	    	     }

	    	     public void onAnimationStart(Animation arg0) {

	    	     }

	    	});
	    
	     	// The 0 entry shows as .01 and a top entry of 1,000,000 shows _bonus; with a higher
	     	// multiplier the top entry already holds the bonus prize and the last branch shows it.
	     	if (real_values[casenumber[caseselect]]==0)
	  	  {
	    		
	    		 getpoints.setText("$ " + ".01");
	    		
	    		
	    		} 
	     	
 
	     	  
	     	else if (real_values[casenumber[caseselect]]==1000000)
	  	  {
	    		 getpoints.setText("$ " + fmt.format(_bonus));
	    		
	    		
	    		} 
	     	else{
	    		 getpoints.setText("$ " + fmt.format(real_values[casenumber[caseselect]]));
	    		
	    	}
		    		

	    	
	    	totalcasesleft   -=  1;
	    	
		    	
	    	
	    	// Removes the value from later offer sums and counts; the display above must read it
	    	// first.
	    	real_values[casenumber[caseselect]] = 0;
	    	
	        
	        next.setOnClickListener(new View.OnClickListener() {
			    public void onClick(View view) {
			        
			    	removeDialog(OPENCASE_DIALOG_ID); 
		            
					// casesleft was decremented by the pick that opened this dialog, so 0 here
					// means the round's quota is used up.
					if (casesleft ==0)
					{
						disable_buttons();
						
				    	// showDialog builds the banker dialog at once, while round still holds the
				    	// finished round, and only then are round and the next quota updated.
				    	showDialog(BANKER_DIALOG_ID);

					    round = round + 1;
					    

					   // Example: after the first offer round becomes 2, giving a quota of 5.
					   updatecasesleft();
					   
					   
					   caseslefttext.setText("The banker is making an offer...");
					   
					   if( soundvalue)
					   {
					   mSoundManager.playSound(3); //banker is calling
					   }
					}
					else{
						
						betweenTurndelay(2000);
						
					}
	            
	            
	            
	               
			        }
			    }
			);
	        

	    dialog = builder.create();
	    dialog.setCancelable(false);
	    break;

	    }
	    return dialog;
	}

    


	/**
	 * Stores the bankroll and games-played count with a synchronous commit and shows the
	 * unformatted bankroll in the score box.
	 */
	public void savehiscore(){
		
		SharedPreferences.Editor ed = mGameSettings.edit();
		ed.putLong(Main.GAME_PREFERENCES_BANKROLL, _bankroll);
		
		ed.putInt(Main.GAME_PREFERENCES_GAMES_PLAYED, _gamesplayed);
		
	    ed.commit();
	    highscorebox.setText("$" + _bankroll);


		
	}




	@Override
	public void onSignInFailed() {
	    
	}

	@Override
	public void onSignInSucceeded() {
	    
	}
	
	/**
	 * Grants at most one coin award per call, testing in order: offer above the contestant's case
	 * (10), contestant holding the top prize (50), first game (2), more than one game played (2),
	 * 1,000 coins or more (200), exactly 75 games (75). After the chain, the two coin achievements
	 * advance by bankercoinsearned whichever branch ran.
	 */
	public void showaward(){
			
		
		 // Editor used by the later branches; the earlier branches open their own.
		 SharedPreferences.Editor ed = mGameSettings.edit();
	
	
		
		// Compares the current offer_amount with the contestant's case, so the banker's offer
		// counts whether or not it was accepted.
		if (offer_amount>yourcaseamount && _isBeatcontestant == false)
		{
			
	
			 Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_beat_the_contestant));
			 
			 totalcoins +=10;
			 _isBeatcontestant = true;
			 
			 SharedPreferences.Editor ed1 = mGameSettings.edit();
			    ed1.putBoolean(Main.GAME_PREFERENCES_BEATCONTESTANT,_isBeatcontestant );
			    ed1.putInt(Main.GAME_PREFERENCES_COINS, totalcoins);
			    ed1.commit();
	
		
		
		}
		
		else
			
	  if (yourcaseamount ==_bonus && _isBankrupt==false)			
		 {
				 
			 // Matches when the contestant's case holds the top prize, including a bonus prize.
			 totalcoins +=50;
			 _isBankrupt = true;
		
			 Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_bankrupt));
	
		  	SharedPreferences.Editor ed1 = mGameSettings.edit();
		    ed1.putBoolean(Main.GAME_PREFERENCES_BANKRUPT,_isBankrupt );
		    ed1.putInt(Main.GAME_PREFERENCES_COINS, totalcoins);
		    ed1.commit();
			 
		 }

		    else
			 
			 if (_firstgame)
			{
			 //unlock the award
			 Games.Achievements.unlock(getApiClient(), getString(R.string.achievement_newbie));
			 _firstgame = false;
			 totalcoins +=2;
			 
			 SharedPreferences.Editor ed1 = mGameSettings.edit();
			    ed1.putBoolean(Main.GAME_PREFERENCES_FIRSTGAME,_firstgame );
			    ed1.putInt(Main.GAME_PREFERENCES_COINS, totalcoins);
			    ed1.commit();
	
			}
			else			
			
			if (_gamesplayed >1)
			{
			                 
			// Both achievements advance by one step rather than unlocking at once.
			Games.Achievements.increment(getApiClient(), getString(R.string.achievement_addicted), 1);
			Games.Achievements.increment(getApiClient(), getString(R.string.achievement_warming_up), 1);
			 _firstgame = false;
			 totalcoins +=2;
			 
			 //save prefs
			 ed.putBoolean(Main.GAME_PREFERENCES_FIRSTGAME,_firstgame );
			 ed.putInt(Main.GAME_PREFERENCES_COINS, totalcoins);
			 ed.commit();

			}

			 else
		
				 if(totalcoins >=1000 && _isCoincollector == false)
			 {
				 totalcoins +=200;
				 _isCoincollector = true;
				 
				 SharedPreferences.Editor ed1 = mGameSettings.edit();
				    ed1.putBoolean(Main.GAME_PREFERENCES_COINCOLLECTOR,_isCoincollector );
				    ed1.putInt(Main.GAME_PREFERENCES_COINS, totalcoins);
				    ed1.commit();
			 }
			 else
			 {
			 // Fires only on the exact count, so the award is tied to game 75 alone.
			 if (_gamesplayed==75)
			 {
		      	totalcoins +=75;

		      	
		      	 ed.putInt(Main.GAME_PREFERENCES_COINS, totalcoins);
		      	 ed.commit();
		      	 
			 }

			 }			 
				 
				 
		   // Coins earned in this game feed both coin achievements.
		   Games.Achievements.increment(getApiClient(), getString(R.string.achievement_coin_collector), bankercoinsearned);
		   Games.Achievements.increment(getApiClient(), getString(R.string.achievement_master_of_coins), bankercoinsearned);

	}
	
	

    /**
     * Back stops the music and finishes, consuming the key; repeated key events go to the default
     * handling.
     */
    public boolean
    onKeyDown(int keyCode, KeyEvent event) {
       if ((keyCode == KeyEvent.KEYCODE_BACK)
            && (event.getRepeatCount() == 0)) {
          	

    		try {
				mp.stop();
				mp.release();
				} catch(Exception e)

				{
					 		     	e.printStackTrace();


				}

       finish();
          return true;
       } else{
       return super.onKeyDown(keyCode, event);
       }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen ends the game and an unfinished round is not kept. Pending
        // betweenTurndelay and decisiondelay callbacks check isFinishing. Once the end dialog
        // shows, its ad may pause the screen, which stays for the dialog's choices.
        if (!endgame) finish();
    }
	
	/**
	 * Disables the 26 case buttons when the banker's offer begins.
	 */
	public void disable_buttons(){
		
		int i;
		for(i = 0; i < 26; i++) {
		
			cases[i].setEnabled(false);
		    
		}
	}
	
	public void disablecases(){
		
		 playagain.setEnabled(false);
		    
		}
	
	public void enablecases(){
		
		 playagain.setEnabled(true);
		    
		}
	
	
	/**
	 * Re-enables the 26 case buttons.
	 */
	public void enable_buttons(){
		
		int i;
		for(i = 0; i < 26; i++) {
		
			cases[i].setEnabled(true);
		    
		}
	}
	
	/**
	 * Gives the play-again button a listener that starts a new instance and then finishes this
	 * one.
	 */
	public void PLAYAGAIN(){
		
		playagain.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View view) {
		        
		        startActivity(new Intent(DealNoDealBanker.this, DealNoDealBanker.class));
		    	finish();
		           
		        }
		    }
		);
		
	}
	
//delay

public void _delay(float milliseconds){
	    Handler handler = new Handler();
	    handler.postDelayed(new Runnable() {
	        public void run() {
	        }           
	    },(long)milliseconds);
}
/**
 * Quota of cases for the round now starting: 6 in round 1, one fewer per round down to 2 in round
 * 5, then 1 per round. Rounds from 6 on therefore open one case before each offer.
 */
private void updatecasesleft(){

if (round ==1)
	casesleft =6;
else
if (round ==2)
		casesleft =5;
else

if (round ==3)
		casesleft =4;
else
if (round ==4)
	casesleft =3;
else
if (round ==5)
	casesleft =2;
else
	casesleft=1;
}




//*************************CPU STUFF*********************

public void CPU_decision(){
	
	// Scores the offer and maps the score to a decision. Example at decision round 5 with the top
	// prize unopened: +1, then -10 for the top prize, then +1 or -2 from casesoffer, giving -9 or
	// -12 and no deal. At round 7 or later with the top prize unopened the score is reset to 0, so
	// it ends at 1 (deal) or -2 (no deal). Without the top prize at round 5: 1 + 1, then +1 gives
	// 3 (deal) or -2 gives 0, a coin flip.
	int cpuscore=0;
	
if (round <= 3)
	cpuscore += -10;
else
	cpuscore += 1;
	
	// Fills highestcase from the unopened values before it is compared with the top prize.
	minmaxcase();
	if (highestcase==_bonus)
			cpuscore = -10;
	else
		cpuscore += 1;
	
	if (round >= 7 && highestcase==_bonus)
	cpuscore = 0;


	// Uses the offer as adjusted by the player, so moving it changes how many values fall above
	// and below it.
	casesoffer();
	if (caseslowerthanoffer > caseshigherthanoffer)
		cpuscore += 1;
	else
		cpuscore += -2;
	
	if (cpuscore > 0)
		cpudeal = true;

	if (cpuscore < 0)
		cpudeal = false;
	
	// A score of exactly 0 is decided by a fair coin flip through probability.
	if (cpuscore == 0)
	{
		if (probability(0.5))
			cpudeal=true;
		else
			cpudeal =false;
	}
	 
}

/**
 * Counts entries of real_values above and below the current offer; equal entries count in neither.
 * Opened cases are 0 and count as lower whenever the offer is positive. Example: with no case
 * opened and an offer of 60,000, there are 8 higher values (75,000 and up) and 18 lower.
 */
public void casesoffer(){
	
	caseshigherthanoffer =0;
	caseslowerthanoffer=0;

	for (int i =0 ; i < real_values.length; i ++){

	if (real_values[i]>offer_amount )
		caseshigherthanoffer+=1;
	
	if (real_values[i]<offer_amount )
		caseslowerthanoffer+=1;
	
	}
	
}

/**
 * Takes the next button index from the shuffled casenumber and calls the matching CaseN, so value
 * k leads to Case(k + 1) and button index k. The computer makes every pick; the player does not
 * press cases.
 */
public void chooseCPUCase(){
	
	int _case = casenumber[case_count];
	
   	 case_count +=1;
   	 
   	 switch (_case) {
     case 0: Case1(); break;
     case 1: Case2(); break;
   case 2: Case3(); break;
   case 3: Case4(); break;
   case 4: Case5(); break;
   case 5: Case6(); break;
   case 6: Case7(); break;
   case 7: Case8(); break;
   case 8: Case9(); break;
   case 9: Case10(); break;
   case 10: Case11(); break;
   case 11: Case12(); break;
   case 12: Case13(); break;
   case 13: Case14(); break;
   case 14: Case15(); break;
   case 15: Case16(); break;
   case 16: Case17(); break;
   case 17: Case18(); break;
   case 18: Case19(); break;
   case 19: Case20(); break;
   case 20: Case21(); break;
   case 21: Case22(); break;
   case 22: Case23(); break;
   case 23: Case24(); break;
   case 24: Case25(); break;
   case 25: Case26(); break;
   
     
     
     }
      
	
}

/**
 * highestcase starts at 0 and lowestcase at 1,000,000, then both are tightened over all 26
 * entries, zeroed ones included.
 */
public void minmaxcase(){
	
	highestcase=0;
	lowestcase=1000000;
	
	
	for (int i =0 ; i < (real_values.length ); i ++)
	   {
		if  (real_values[i] > highestcase)
		{
		highestcase = real_values[i];
		}
		
		if  (real_values[i] < lowestcase)
		{
		lowestcase = real_values[i];
		}
	     
}

	
}

/**
 * Sums the unopened values (opened ones are 0) and divides by totalcasesleft. Up to round 4 the
 * mean is scaled by the opened count over 10; later the offer is the plain mean. Example: sum
 * 2,000,000 with 20 cases left in round 1 gives a mean of 100,000 times 6/10, an offer of 60,000.
 * The float result is truncated to long.
 */
public void calculate_offer(){
	
offer_amount=0;
for (int i =0 ; i < real_values.length; i ++){
offer_amount+=real_values[i];
}

if (round <=4){
offer_amount = (long) (((offer_amount/totalcasesleft) *((26 -totalcasesleft)/10)));
}
else{
offer_amount = (long) (offer_amount/totalcasesleft);
}

}

/**
 * Integer division by 10,000: a gain of 50,000 gives 5 coins and a gain of 9,999 gives 0; the
 * count is shown as a toast.
 */
public void calculate_bankercoins(long amountwon){
	
	bankercoinsearned = (int) (amountwon/10000);
	
	tosty("coins earned: " +  bankercoinsearned);
	
}

/**
 * The decision is made before the countdown starts; the six-second timer with 750 ms ticks only
 * animates the deal and no-deal images before revealing the result in onFinish.
 */
private void decisiondelay(final ImageView _dealimage, final ImageView _nodealimage )
{

	CPU_decision();
	

    new CountDownTimer(6000, 750) {

     int j = 0;

    // Alternates the deal / no deal images on every tick
    public void onTick(long millisUntilFinished) {
    j = j + 1;
    
    	if (soundvalue)
    	{
    	}
   
    // Even ticks highlight the deal image and odd ticks the no-deal image, so the two alternate
    // while the countdown runs.
    if (j % 2 == 0 ){
    
    	 _dealimage.setImageResource(R.drawable.deal_picked);
		 _nodealimage.setImageResource(R.drawable.nodeal_notpicked);
    }
    else{
    	 _dealimage.setImageResource(R.drawable.deal_nopicked);
		 _nodealimage.setImageResource(R.drawable.nodeal_picked);	        
    }



    }

   public void onFinish() {
	   
   // Nothing more once the player has left the game.
   if (DealNoDealBanker.this.isFinishing()) return;
   
   if (cpudeal)
    	 {
    	
		   if (soundvalue)
	    	{
		   mSoundManager.playSound(10);

	    	}
	       tosty("Deal!");

		  _dealimage.setImageResource(R.drawable.deal_picked);
			 _nodealimage.setImageResource(R.drawable.nodeal_notpicked);
		  	// Same value as set on submit, so the deal screen shows the accepted offer.
		  	final_score=offer_amount;
		  	 // Opens the contestant's case on the board and shows its amount.
		  	 yourcase.setBackgroundResource(R.drawable.yourcaseopen);
		  	 yourcase.setText("$"+yourcaseamount);
		  	 yourcase.setTextSize(8);
		           	 
				try {
					mp.stop();
				mp.release();
				} catch(Exception e)

				{
					     	e.printStackTrace();

				}
			_delay(1000);
			
			removeDialog(THINKING_DIALOG_ID);
			_delay(1000);

			// The deal screen settles the bankroll and ends the game with play-again or exit.
			showDialog(DEAL_DIALOG_ID);
			
			 if (soundvalue)
		    	{
		    	mSoundManager.playSound(2);
		    	}
            
    	 }
    	 else{
    		 
    		 if (soundvalue)
		    	{
    		     mSoundManager.playSound(11);
		    	}
    		     tosty("No Deal!");
    		     
    		     
    		     // With two or fewer cases left there is no further round and the contestant keeps
    		     // their case.
    		     if (totalcasesleft <=2){
    		 	
    		 	removeDialog(THINKING_DIALOG_ID);

    		 	showDialog(ENDGAME_DIALOG_ID);
    		 	
    		 	}
    		     
    		     else
    		     {
    			 
    			 _nodealimage.setImageResource(R.drawable.nodeal_picked);
    			 _dealimage.setImageResource(R.drawable.deal_nopicked);
    	     	
    			 	 				try {
    			 						mp.stop();
    			 					mp.release();
    			 					} catch(Exception e)

    			 						{
    			 						     	e.printStackTrace();


    			 						}
    			 			// Starts the next round's picks after two seconds, using the quota set
    			 			// when this offer began.
    			 			betweenTurndelay(2000);
    			 				
    			 				removeDialog(THINKING_DIALOG_ID);
    			 				
    			 			 if (soundvalue)
        				    	{
        				    	}
    			 			 
    		     }
    	 }

   }



        }.start();
	
}

/**
 * Plays the cheer during a 1.5-second countdown for the bonus dialog.
 */
private void bonusdelay()
{
	
	new CountDownTimer(1500, 750) {

    public void onTick(long millisUntilFinished) {
    
    	if (soundvalue)
    	{
    	mSoundManager.playSound(6);
    	}

    }

   public void onFinish() {
	   
	   // Plays the cheer once more if the value behind the case at caseselect exceeds 25,000.
	   if (real_case_values.get(casenumber[caseselect])>25000)
   	{
	   if (soundvalue)
    	{
   	
   	mSoundManager.playSound(6);
    	}
   	
   	}
	   
   }



        }.start();
	
}

/**
 * Plays the opening sound during a 1.5-second countdown, then a small-case sound for values up to
 * 25,000 or the ohh sound above that.
 */
private void delay()
{

    new CountDownTimer(1500, 750) {

    public void onTick(long millisUntilFinished) {
    
    	if (soundvalue)
    	{
    	mSoundManager.playSound(1);
    	}

    }

   public void onFinish() {
	   
	   // Reads real_case_values, since real_values for this case has already been zeroed by the
	   // time the countdown ends.
	   if (real_case_values.get(casenumber[caseselect])<=25000)
   	{
	   if (soundvalue)
    	{
   	
   	mSoundManager.playSound(2);
    	}
   	
   	}
	   
	   else 
	   
	   {
		   
		   if (soundvalue)
	    	{
		   mSoundManager.playSound(4);
	    	}
	   }
	   
	   
   }



        }.start();
    
	}
	

/**
 * Returns 1 with a chance of 1 in 3 and 0 otherwise.
 */
public int getRanNum() {
    int[] array = new int[] {0, 0, 1};

    int rnd = (int)(Math.random()*array.length);
    return array[rnd];
}

/**
 * Picks one of eight slots evenly: -1 comes up 2 times in 8 and each of 0 to 5 once in 8.
 */
public void ranpick(){
	
    int[] array = new int[] {0, 1, 2, 3, 4, 5, -1, -1};

    int rnd = (int)(Math.random()*array.length);
	rannum = array[rnd];
	
}

/**
 * Shows a short toast with the given text.
 */
public void tosty(String message)
{
	Context context = this;
	CharSequence text = "" + message;
	int duration = Toast.LENGTH_SHORT;
	
	Toast toast = Toast.makeText(context, text, duration);
	toast.show();

}



/**
 * Flips the board entry of the case just opened and greys it when the animation ends. The listener
 * reads caseselect at the end of the animation, not when it starts.
 */
public void animate_board(){
	
	final Animation flip = AnimationUtils.loadAnimation(this, R.anim.card_flip);

    	 value_cases[casenumber[caseselect]].startAnimation(flip);
    	 flip.setAnimationListener(new Animation.AnimationListener() { 

        public void onAnimationEnd(Animation arg0) {
        flip.setFillAfter(false);
    	 value_cases[casenumber[caseselect]].setBackgroundResource(R.drawable.bargrey);
    		 
    	 }

        public void onAnimationRepeat(Animation arg0) {

        }

        public void onAnimationStart(Animation arg0) {
        	
    }});
    	 
	
}
/**
 * Same flip-and-grey behaviour as animate_board for the board entry at casenumber[caseselect].
 */
public void spin_case(){
	
	final Animation flip = AnimationUtils.loadAnimation(this, R.anim.card_flip);

    	 value_cases[casenumber[caseselect]].startAnimation(flip);
    	 flip.setAnimationListener(new Animation.AnimationListener() { 

        public void onAnimationEnd(Animation arg0) {
        flip.setFillAfter(false);
    	 value_cases[casenumber[caseselect]].setBackgroundResource(R.drawable.bargrey);
    		 
    	 }

        public void onAnimationRepeat(Animation arg0) {

        }

        public void onAnimationStart(Animation arg0) {
        	
    }});
    	 
	
}

public void animate_cases(){
	
	Animation flip = AnimationUtils.loadAnimation(this, R.anim.card_flip);
}
	

	/**
	 * Returns true with chance p; CPU_decision calls it with 0.5 for a tied score.
	 */
	public boolean probability(double p) {

	    return (Math.random() < p);

	}
	
	//PARTICLE SYSTEM
	
	public void animate_fallingMoney ()
	{
		// Two emitters at the top corners each release 8 bills per second for a 10-second
		// lifetime, one shooting left (180 degrees) and one right (0 degrees), with a slight
		// downward acceleration at 90 degrees.
		ParticleSystem ps = new ParticleSystem(this, 80, R.drawable.bill, 10000);
	    ps.setSpeedModuleAndAngleRange(0f, 0.3f, 180, 180)
	            .setRotationSpeed(144)
	            .setAcceleration(0.00005f, 90)
	            .emit(findViewById(R.id.emiter_top_right), 8);
		
		ParticleSystem ps2 = new ParticleSystem(this, 80, R.drawable.billa, 10000);
	    ps2.setSpeedModuleAndAngleRange(0f, 0.3f, 0, 0)
	            .setRotationSpeed(144)
	            .setAcceleration(0.00005f, 90)
	            .emit(findViewById(R.id.emiter_top_left), 8);
	    
	    
	}
	
	
	
	//*************CASEPICKS 
	public void Case1() {
		// Handles a pick of button 1 (index 0); Case2 to Case26 repeat the same steps for their
		// own index. While gamestart is true the pick is the contestant's case: its amount is
		// looked up and the button is hidden without opening anything. Later picks open the case
		// through OPENCASE_DIALOG_ID and use up one of the round's casesleft.
		caseselect=0;
	
	    if (gamestart) {
	       	
	    	// Reads real_case_values through casenumber, so the amount comes from the shuffled
	    	// mapping rather than the button's position.
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (1) + " ");
	   gamestart = false;
	   cases[0].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=0;
	
	   	// The dialog is built before the decrement below, but its Next button runs later, so it
	   	// sees the decremented casesleft.
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   // Labels the hidden button with the value index behind it.
	   cases[0].setText(" " + casenumber[0]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[0].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case2() {
		// Button 2, index 1; same steps as Case1.
		caseselect=1;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (2) + " ");
	   gamestart = false;
	   cases[1].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=1;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[1].setText(" " + casenumber[1]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[1].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case3() {
		caseselect=2;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (3) + " ");
	   gamestart = false;
	   cases[2].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=2;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[2].setText(" " + casenumber[2]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[2].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case4() {
		caseselect=3;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (4) + " ");
	   gamestart = false;
	   cases[3].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=3;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[3].setText(" " + casenumber[3]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[3].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case5() {
		caseselect=4;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (5) + " ");
	   gamestart = false;
	   cases[4].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=4;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[4].setText(" " + casenumber[4]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[4].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case6() {
		caseselect=5;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (6) + " ");
	   gamestart = false;
	   cases[5].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=5;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[5].setText(" " + casenumber[5]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[5].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case7() {
		caseselect=6;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (7) + " ");
	   gamestart = false;
	   cases[6].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=6;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[6].setText(" " + casenumber[6]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[6].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case8() {
		caseselect=7;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (8) + " ");
	   gamestart = false;
	   cases[7].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=7;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[7].setText(" " + casenumber[7]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[7].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case9() {
		caseselect=8;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (9) + " ");
	   gamestart = false;
	   cases[8].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=8;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[8].setText(" " + casenumber[8]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[8].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case10() {
		caseselect=9;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (10) + " ");
	   gamestart = false;
	   cases[9].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=9;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[9].setText(" " + casenumber[9]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[9].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case11() {
		caseselect=10;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (11) + " ");
	   gamestart = false;
	   cases[10].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=10;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[10].setText(" " + casenumber[10]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[10].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case12() {
		caseselect=11;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (12) + " ");
	   gamestart = false;
	   cases[11].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=11;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[11].setText(" " + casenumber[11]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[11].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case13() {
		// Button 13, index 12; same steps as Case1.
		caseselect=12;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (13) + " ");
	   gamestart = false;
	   cases[12].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=12;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[12].setText(" " + casenumber[12]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[12].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case14() {
		caseselect=13;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (14) + " ");
	   gamestart = false;
	   cases[13].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=13;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[13].setText(" " + casenumber[13]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[13].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case15() {
		caseselect=14;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (15) + " ");
	   gamestart = false;
	   cases[14].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=14;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[14].setText(" " + casenumber[14]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[14].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case16() {
		caseselect=15;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (16) + " ");
	   gamestart = false;
	   cases[15].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=15;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[15].setText(" " + casenumber[15]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[15].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case17() {
		caseselect=16;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (17) + " ");
	   gamestart = false;
	   cases[16].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=16;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[16].setText(" " + casenumber[16]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[16].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case18() {
		caseselect=17;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (18) + " ");
	   gamestart = false;
	   cases[17].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=17;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[17].setText(" " + casenumber[17]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[17].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case19() {
		caseselect=18;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (19) + " ");
	   gamestart = false;
	   cases[18].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=18;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[18].setText(" " + casenumber[18]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[18].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case20() {
		caseselect=19;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (20) + " ");
	   gamestart = false;
	   cases[19].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=19;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[19].setText(" " + casenumber[19]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[19].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case21() {
		caseselect=20;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (21) + " ");
	   gamestart = false;
	   cases[20].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=20;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[20].setText(" " + casenumber[20]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[20].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case22() {
		caseselect=21;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (22) + " ");
	   gamestart = false;
	   cases[21].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=21;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[21].setText(" " + casenumber[21]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[21].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case23() {
		caseselect=22;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (23) + " ");
	   gamestart = false;
	   cases[22].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=22;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[22].setText(" " + casenumber[22]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[22].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case24() {
		caseselect=23;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (24) + " ");
	   gamestart = false;
	   cases[23].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=23;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[23].setText(" " + casenumber[23]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[23].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case25() {
		caseselect=24;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (25) + " ");
	   gamestart = false;
	   cases[24].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=24;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[24].setText(" " + casenumber[24]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[24].setVisibility(View.INVISIBLE); 

	     } 
	 }
	public void Case26() {
		// Button 26, index 25; same steps as Case1, and its value depends only on casenumber[25].
		caseselect=25;
	
	    if (gamestart) {
	       	
	    	yourcaseamount=(real_case_values.get(casenumber[caseselect]));
	   yourcase.setText(" " + (26) + " ");
	   gamestart = false;
	   cases[25].setVisibility(View.INVISIBLE);
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	     
	     } 
	     else

	     {        //Commands for other rounds
		caseselect=25;
	
	   	showDialog(OPENCASE_DIALOG_ID);
	   	
	  	    casesleft--;
	   	
	   cases[25].setText(" " + casenumber[25]);
	   animate_board();
	   caseslefttext.setText("Cases Left to Open: " + casesleft); 
	   cases[25].setVisibility(View.INVISIBLE); 

	     } 
	 }
	
/**
 * Schedules the computer's next pick; chooseCPUCase opens the next shuffled case unless the
 * activity is finishing.
 */
public void betweenTurndelay(float milliseconds)
{
Handler handler = new Handler();
handler.postDelayed(new Runnable() {
              public void run() {
                  if (!DealNoDealBanker.this.isFinishing()) {
                      chooseCPUCase();
                      // Refreshes the label after the pick, so it shows the count the pick just
                      // decremented.
                      caseslefttext.setText("Cases Left to Open: " + casesleft);
                  }
              }           
          },(long)milliseconds);
}


/**
 * Adds the coins from the last deal to the total and stores the coins together with the current
 * bankroll in one commit.
 */
public void updatecoins (){		
	
	totalcoins += bankercoinsearned;
 
    SharedPreferences.Editor ed1 = mGameSettings.edit();
     ed1.putInt(Main.GAME_PREFERENCES_COINS, totalcoins);
     ed1.putLong(Main.GAME_PREFERENCES_BANKROLL, _bankroll);
     ed1.commit();
}


}
