package com.cyrevan.dealnodeal2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * The menu that splash opens: one button each for the game, Settings and Help.
 */
public class MainMenu extends Main {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainmenu);
        opens(R.id.playbutton, DealNoDealBanker.class);
        opens(R.id.settingsbutton, Settings.class);
        opens(R.id.helpbutton, Help.class);

        // Set at start by AutoUpdateVars.CheckForUpdates when the published line differs from version.
        if (AutoUpdateVars.isUpdate) {
            Toast.makeText(this, "Version " + AutoUpdateVars.newversion + " is available", Toast.LENGTH_LONG).show();
        }
    }

    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainMenu.this, screen));
            }
        });
    }
}
