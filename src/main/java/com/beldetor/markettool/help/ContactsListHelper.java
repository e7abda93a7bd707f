/*
 * Loads the logged-in user's contacts from the local database and hands them to a callback. The
 * constructor captures the current account and a database handle. getTopUserList first reads one
 * row per distinct contactsVoIP from ContactsListTopUserList, excluding the user's own VoIP, and
 * keeps the non-empty values. It then loads the ContactsListUserList rows for those VoIPs. The
 * callback runs synchronously on the calling thread.
 */
package com.beldetor.markettool.help;

import android.content.Context;

import com.beldetor.library.db.Databases;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.entity.ContactsListTopUserList;
import com.beldetor.markettool.entity.ContactsListUserList;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.table.DbModel;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactsListHelper {

    /**
     * Receives the query result wrapped in a ResponseInfo built locally, not from a network
     * response.
     */
    public interface ContactsListCallback<T>{
        void report(ResponseInfo<T> responseInfo);
    }

    private Context mContext;
    private DbUtils dbUtils;
    private Account account;

    public ContactsListHelper(Context context){
        this.mContext = context;
        // The account is read once here, so a later change of logged-in user is not seen by this
        // instance.
        this.account = LoginService.getCurrentUser(context);
        this.dbUtils = Databases.create(context);
    }

    public void getTopUserList(ContactsListCallback<List<ContactsListUserList>> dataCallBack){
        List<ContactsListUserList> userLists = new ArrayList<ContactsListUserList>();
        List<DbModel> dbModels = null;
        try {
            // Grouping by contactsVoIP gives one row per distinct VoIP, and the where clause drops
            // the user's own entry.
            dbModels = dbUtils.findDbModelAll(Selector.from(ContactsListTopUserList.class).where("contactsVoIP", "<>", account.getVoip()
            ).groupBy("contactsVoIP"));
        } catch (DbException e) {
            // A failed query is only printed; dbModels stays null and the method falls through to
            // report the empty list.
            e.printStackTrace();
        }
        if(Utils.listIsValid(dbModels)){
            List<String> users = new ArrayList<>();
            for (int i=0;i<dbModels.size();i++){
                // Null or empty VoIP values are skipped so they never reach the IN clause.
                if(Utils.stringIsValid(dbModels.get(i).getString("contactsVoIP"))) {
                    users.add(dbModels.get(i).getString("contactsVoIP"));
                }
            }
            if(Utils.listIsValid(users)){
                try {
                    // The CASE maps '#' to 'ZZ' so entries whose firstLetter is '#' sort after the
                    // letter groups; for example letters A, #, B come out as A, B, #.
                    userLists = dbUtils.findAll(Selector.from(ContactsListUserList.class).where("contactsVoIP", "in",  users.toArray(new String[users.size()])).orderBy("case firstLetter when '#' then 'ZZ' else firstLetter end"));
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
        if(dataCallBack!=null){
            // If either query fails or no VoIP qualifies, userLists is still the empty list
            // created at the start; a null callback means the result is dropped.
            dataCallBack.report(new ResponseInfo(null, userLists, true));
        }
    }
}
