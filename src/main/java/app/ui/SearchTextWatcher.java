package app.ui;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;

import com.nornetec.nature.wallpapers.activity.SearchActivity;
import com.nornetec.nature.wallpapers.model.CategoryDao;

import support.DatabaseStore;

import tasks.TaskRunnable;

import v4.BuiltQuery;
import v4.PropertyClause;
import v4.QueryComposer;

/**
 * Refreshes category suggestions on each keystroke with a case-lowered substring LIKE match on
 * title.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        final SearchActivity activity = this.activity;
        activity.suggestions.clear();
        activity.query = charSequence.toString();
        DatabaseStore store = activity.store;
        String searchText = charSequence.toString();
        QueryComposer queryBuilder = store.daoSession.getCategoryDao().queryBuilder();
        org.greenrobot.greendao.e_2 titleProperty = CategoryDao.Properties.Title;
        // Typing "Sea" gives the pattern "%sea%"; any percent or underscore typed still acts as a
        // wildcard.
        String pattern = "%" + searchText.toLowerCase() + "%";
        titleProperty.getClass();
        queryBuilder.where(new PropertyClause(titleProperty, " LIKE ?", pattern));
        BuiltQuery builtQuery = queryBuilder.build();
        final Cursor cursor;
        // A built query may run only on the thread that built it; this one was built just above,
        // so the check passes.
        if (Thread.currentThread() == builtQuery.ownerThread) {
            cursor = builtQuery.dao.getDatabase().k(builtQuery.sql, builtQuery.parameters);
        } else {
            throw new org.greenrobot.greendao.d("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
        // Replaces the list cleared above; the UI refresh is posted to the main thread.
        activity.suggestions = ((org.greenrobot.greendao.a_2) builtQuery.queryData.dao).loadAllAndCloseCursor(cursor);
        activity.runOnUiThread(new TaskRunnable(this, 16));
    }
}
