/* Stand-in for ActiveAndroid (no registry serves it): opens the app's database. */
package com.activeandroid.app;

import com.activeandroid.Model;

public class Application extends android.app.Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Only opens the database, while ActiveAndroid's initialize also reads its configuration
		// and builds the tables.
		Model.open(this);
	}
}
