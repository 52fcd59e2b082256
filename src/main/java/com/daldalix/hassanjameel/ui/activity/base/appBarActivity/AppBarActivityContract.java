package com.daldalix.hassanjameel.ui.activity.base.appBarActivity;

public interface AppBarActivityContract {
  interface View {
    /**
     * Called when action selected to be performed in the action listener
     *
     * @param query the string to search for.
     */
    void startSearch(String query);
  }

  interface ActionsListener {

    /**
     * Called to handle search action by text watcher
     *
     * @param query the string to search for
     */
    void search(String query);

    /**
     * Called to handle search action when enter and search key is pressed by user
     *
     * @param query the string to search for
     */
    void searchInstantly(String query);

    /**
     * Ends any ongoing typed-search work; after this, typed queries start nothing.
     */
    void onDestroyView();
  }

}
