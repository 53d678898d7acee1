/*
 * Minimal activity that only shows the fakescreen layout, with no state or logic of its own.
 */
package com.calmenex.sexypic.sexyass.girl.mostsexy.hd.puzzle;

import android.app.Activity;
import android.os.Bundle;

public class FakeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.fakescreen);

	}
}
