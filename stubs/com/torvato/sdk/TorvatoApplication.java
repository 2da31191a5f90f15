/*
 * Stand-in for the TorvaTo host SDK (the host program that loads this channel plug-in; not
 * served anywhere): the Application base class that the host's SDK asks the game to extend.
 */
package com.torvato.sdk;

import android.app.Application;

public class TorvatoApplication extends Application {
}
