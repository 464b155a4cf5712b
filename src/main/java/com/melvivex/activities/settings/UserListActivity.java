/*
 * Lists saved users in a RecyclerView and lets the user edit, delete or pick one. The
 * "isFromGungHap" extra chooses the mode. In the normal mode a row tap makes that user the current
 * one in the FortuneDatabase session. In the GungHap mode a row tap stores the user as the
 * selected one and returns RESULT_OK. The list is rebuilt from AppState on every onResume and
 * after each confirmed delete, and every rebuild creates a new adapter and rewires the views. A
 * delete goes through a confirm dialog, whose handler then moves or clears the current user if
 * that user was removed.
 */
package com.melvivex.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.melvivex.R;
import com.melvivex.adapters.listeners.OnRecyclerItemClickListener;
import com.melvivex.fortune.models.ManseUser;
import com.melvivex.views.dialog.listeners.DialogButtonClickListener;

import net.dorvitia.obfuscated.AppState;
import net.dorvitia.obfuscated.ConfirmDialog;
import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.FortuneDatabase;
import net.dorvitia.obfuscated.UserAdapter;

import java.util.List;

public class UserListActivity extends AppCompatActivity {

    private UserAdapter adapter;
    private FortuneDatabase sessionManager;
    private AppState userRepository;

    /**
     * Read once in onCreate; decides which list loadUserList loads and which click listener its
     * adapter gets.
     */
    private boolean fromGungHap = false;

    /**
     * Listener for the normal mode. The tapped view's id tells which control was hit, and any id
     * other than the edit and delete ones counts as a tap on the row itself.
     */
    private OnRecyclerItemClickListener normalItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position) {
            int id = view.getId();
            ManseUser user = adapter.getItem(position);
            switch (id){
                case R.id.item_user_modify_tv:
                    // Opens SignUpActivity with the tapped user and "mode" set to true. The list
                    // is reloaded when this activity resumes afterwards.
                    startActivity(new Intent(getApplicationContext(), SignUpActivity.class)
                            .putExtra("mode", true)
                            .putExtra("user", user));
                    break;
                case R.id.item_user_delete_tv:
                    // The adapter's item id, cast to int, becomes the id that removeUser receives
                    // if the delete is confirmed.
                    showDeleteConfirmDialog(user, position, (int) adapter.getItemId(position), "normal");

                    break;
                default:
                    // Makes the tapped row the current user, resets the selected user id and
                    // position to -1 and the current group to null, then marks the row through
                    // adapter.select.
                    sessionManager.setCurrentUserId((int) adapter.getItemId(position));
                    sessionManager.setCurrentUser(user);
                    sessionManager.setSelectedUserId(-1);
                    sessionManager.setSelectedPosition(-1);
                    sessionManager.setCurrentGroup(null);
                    adapter.select(position);

                    break;
            }
        }

        // Required because the interface extends Parcelable; writeToParcel writes nothing.
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    };

    /**
     * Listener for the GungHap mode. Edit and delete behave as in the normal mode, but a row tap
     * stores the user's own getId() as the selected user id, not the adapter item id, and closes
     * with RESULT_OK for the caller.
     */
    private OnRecyclerItemClickListener gunghapItemClickListener = new OnRecyclerItemClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position) {
            int id = view.getId();
            ManseUser user = adapter.getItem(position);
            switch (id){
                case R.id.item_user_modify_tv:
                    startActivity(new Intent(getApplicationContext(), SignUpActivity.class)
                            .putExtra("mode", true)
                            .putExtra("user", user));
                    break;
                case R.id.item_user_delete_tv:
                    showDeleteConfirmDialog(user, position, (int) adapter.getItemId(position), "gunghap");
                    break;
                default:
                    sessionManager.setSelectedUserId(user.getId());

                    setResult(RESULT_OK);
                    finish();

                    break;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);

        sessionManager = FortuneDatabase.getInstance(getApplicationContext());
        userRepository = AppState.getInstance(getApplicationContext());

        Intent intent = getIntent();
        if(intent != null){
            // Defaults to false when the extra is missing; a null intent also leaves the normal
            // mode in place.
            fromGungHap = intent.getBooleanExtra("isFromGungHap", false);
        }
    }

    /**
     * Reads the adapter field, so it runs only from loadUserList after the adapter is built. Each
     * call re-registers both click listeners and gives the RecyclerView a new layout manager and
     * the current adapter.
     */
    private void setUpViews(){
        findViewById(R.id.header_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.user_list_add_user_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
            }
        });

        RecyclerView rv = findViewById(R.id.user_list_rv);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes users added or edited in SignUpActivity appear once this
        // screen returns to the front.
        loadUserList();
    }

    /**
     * Builds a new adapter instead of updating the old one. In the GungHap mode the list comes
     * from getMatchedUsers for the current user id read at this moment.
     */
    private void loadUserList(){
        if( fromGungHap ) {
            int currentUserId = sessionManager.getCurrentUserId();

            List<ManseUser> allUsers = userRepository.getMatchedUsers(currentUserId);
            adapter = new UserAdapter(getApplicationContext(), allUsers, gunghapItemClickListener);
        } else {
            List<ManseUser> allUsers = userRepository.getUsers();
            adapter = new UserAdapter(getApplicationContext(), allUsers, normalItemClickListener);
        }
        setUpViews();
    }

    private ConfirmDialog deleteDialog;

    /**
     * user is the row being deleted, position its index when it was tapped, and id the repository
     * id passed to removeUser. The type "normal" or "gunghap" decides whether the current user may
     * change after removal.
     */
    private void showDeleteConfirmDialog(ManseUser user, int position, int id, String type){
        deleteDialog = ConfirmDialog.create(user.getF_name() + "님을\n삭제하시겠습니까?", new DialogButtonClickListener() {
            @Override
            public void onButtonClick(DialogAction action) {
                if( action == DialogAction.CONFIRM) {
                    // Reloading right after removal means the lookup below reads a fresh adapter
                    // built over the shortened list.
                    userRepository.removeUser(id);
                    loadUserList();
                    // Looked up after removal in the reloaded list: what now sits at the same
                    // position, or null if nothing does.
                    ManseUser removedUser = adapter.getUser(position);
                    // Deleting row 2 of three rows leaves two rows, so nothing sits at position 2.
                    // Deleting row 0 of three moves the former row 1 into position 0.
                    if(removedUser == null) {
                        // With nothing left at that position, the normal list clears the current
                        // user when it was the one deleted.
                        if(type.equals("normal") && user.getId() == sessionManager.getCurrentUserId()) {
                            sessionManager.setCurrentUserId(-1);
                            sessionManager.setCurrentUser(null);
                        } else {
                            // Writes back the same value, so the current user stays unchanged.
                            sessionManager.setCurrentUserId(sessionManager.getCurrentUserId());
                        }

                    } else {
                        int currentUserId = sessionManager.getCurrentUserId();
                        // The row that moved into the deleted slot becomes current when the deleted
                        // user was the current one and the list is the normal one.
                        if( user.getId() == currentUserId && type.equals("normal")) {
                            sessionManager.setCurrentUserId(removedUser.getId());
                            sessionManager.setCurrentUser(removedUser);
                        }
                    }

                    // Shown for 1000 ms, anchored to the add-user view so the Snackbar attaches to
                    // this screen's layout.
                    Snackbar.make(findViewById(R.id.user_list_add_user_tv), "사용자가 삭제되었습니다.", 1000).show();
                } else if( action == DialogAction.CANCEL) {
                    // Any action other than CONFIRM or CANCEL does nothing.
                    Toast.makeText(UserListActivity.this, "취소되었습니다.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
            }
        });

        // Each call creates a new dialog and overwrites deleteDialog; this method is the only
        // place that field is assigned.
        deleteDialog.show(getSupportFragmentManager(), "deleteConfirmDialog");
    }
}
