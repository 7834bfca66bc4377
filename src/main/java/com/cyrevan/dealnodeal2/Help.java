/*
 * Activity screen with one tab that shows the bundled help page. onCreate builds the TabHost, adds
 * a single tab whose content is the help WebView and selects it. InitializeHelpTab then loads
 * help.html from the app assets into that WebView, with JavaScript enabled and a transparent
 * background so the layout behind it shows through.
 */
package com.cyrevan.dealnodeal2;

import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TableLayout;

public class Help extends Main
{
	
    private void InitializeHelpTab(TableLayout mHelpView) {
        WebView webview = (WebView)findViewById(R.id.helpview);
        webview.setBackgroundColor(Color.TRANSPARENT);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("file:///android_asset/help.html");
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        // Volume keys then adjust the music stream, which is the stream SoundManager plays on.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        TabHost tabs=(TabHost)findViewById(R.id.TabHost1);
        // setup must run before any tab is added because the TabHost is looked up by id.
        tabs.setup();        
       
        
        
        TabHost.TabSpec spec=tabs.newTabSpec("helpTab");
        spec.setIndicator(getResources().getString(
                R.string.menu_item_help),
        				getResources().getDrawable(
                        android.R.drawable.ic_menu_help));
        spec.setContent(R.id.helpview);
        tabs.addTab(spec);
        
      
        
        tabs.setCurrentTabByTag("helpTab");
        
        TableLayout _HelpLayout = (TableLayout) findViewById(R.id.TAB_HELP);
        InitializeHelpTab(_HelpLayout);
        
        
    }
    
}
