/*
 * Screen that hosts the careers list fragment below the app bar, plus a floating chat button that
 * opens a WhatsApp chat. onCreate uses mDynamicViews right after initActivity, so initDynamicViews
 * must have run by then. The button is rotated before the fragment is installed into
 * R.id.container.
 */
package com.daldalix.hassanjameel.ui.activity.careers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daldalix.hassanjameel.R;
import com.daldalix.hassanjameel.helper.Utility;
import com.daldalix.hassanjameel.ui.activity.base.appBarActivity.AppBarActivity;
import com.daldalix.hassanjameel.ui.fragment.careersList.CareersListFragment;

public class CareersListActivity extends AppBarActivity {

    private CareersListFragment careersListFragment;
    private DynamicViews mDynamicViews;

    public static Intent buildIntent(Context context) {
        return new Intent(context, CareersListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initActivity(R.layout.activity_careers);
        Utility.rotateView(mDynamicViews.zendeskFab);

        careersListFragment = CareersListFragment.newInstance();
        replaceFragment(careersListFragment, R.id.container, false);
    }

    @Override
    public void initDynamicViews(View view) {
        // Receives the inflated layout. The holder binds the chat button and uses the outer
        // activity as the context for its click.
        mDynamicViews = new DynamicViews(view);
    }

    public class DynamicViews {

        @BindView(R.id.zendesk_fab)
        ImageView zendeskFab;

        public DynamicViews(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.zendesk_fab)
        public void onClickChat() {
            // The enclosing activity is passed as the context for launching the chat.
            Utility.openWhatsAppChat(CareersListActivity.this);
        }
    }
}
