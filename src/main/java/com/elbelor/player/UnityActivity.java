// Stand-in for the Unity player's activity.
package com.elbelor.player;

import android.app.Activity;

public class UnityActivity extends Activity {
}
