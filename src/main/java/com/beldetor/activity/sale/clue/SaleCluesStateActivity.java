/*
 * Shows a picker screen with a fixed list of four follow-up outcomes and reports the choice back
 * to the screen that started it. The caller should start it for a result and read the "type" extra
 * when the result code is 108.
 */
package com.beldetor.activity.sale.clue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.adapter.buy.ClueFollowUpAdapter;

import java.util.Arrays;

public class SaleCluesStateActivity extends Activity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private ListView lvLsit;
	private ClueFollowUpAdapter cfAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clues_state);
		
		lvLsit = (ListView) findViewById(R.id.lvLsit);
		
		getIntent();
		// The label order must match the positions handled in onItemClick, which maps each label
		// to its type string.
		cfAdapter = new ClueFollowUpAdapter(this, R.layout.item_clue_followup, Arrays.asList(new String[]{"继续跟进","战败","失控","预约成功"}));
		lvLsit.setAdapter(cfAdapter);
		
		lvLsit.setOnItemClickListener(this);
		
		new ActivityHeaderHelper(this).initHeader(
				getString(R.string.clues_state), true);
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Each tap marks the row, returns result code 108 with a type string and finishes.
		// Position 0 gives "2", 1 gives "3", 2 gives "4" and 3 gives "7".
		cfAdapter.setFlag(position);
		Intent intent = new Intent();
		switch (position) {
		case 0:
			intent.putExtra("type", "2");
			setResult(108,  intent);
			finish();
			break;
		case 1:
			intent = new Intent();
			intent.putExtra("type", "3");
			setResult(108,  intent);
			finish();
			break;
		case 2:
			intent = new Intent();
			intent.putExtra("type", "4");
			setResult(108,  intent);
			finish();
			break;
		case 3:
			intent = new Intent();
			intent.putExtra("type", "7");
			setResult(108,  intent);
			finish();
			break;
		}
	}
}
