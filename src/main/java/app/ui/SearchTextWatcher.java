package app.ui;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;

import com.nornetec.nature.wallpapers.activity.SearchActivity;
import com.nornetec.nature.wallpapers.model.CategoryDao;

import db.AppDatabase;

import tasks.TaskRunnable;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.WhereCondition.PropertyCondition;
import org.greenrobot.greendao.query.QueryBuilder;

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
        AppDatabase store = activity.store;
        String searchText = charSequence.toString();
        QueryBuilder queryBuilder = store.daoSession.getCategoryDao().queryBuilder();
        org.greenrobot.greendao.Property titleProperty = CategoryDao.Properties.Title;
        // Typing "Sea" gives the pattern "%sea%"; any percent or underscore typed still acts as a
        // wildcard.
        String pattern = "%" + searchText.toLowerCase() + "%";
        titleProperty.getClass();
        queryBuilder.where(new PropertyCondition(titleProperty, " LIKE ?", pattern));
        Query builtQuery = queryBuilder.build();
        // A built query may run only on the thread that built it; this one was built just above,
        // so the check passes.
        // Replaces the list cleared above; the UI refresh is posted to the main thread.
        activity.suggestions = builtQuery.list();
        activity.runOnUiThread(new TaskRunnable(this, 16));
    }
}
