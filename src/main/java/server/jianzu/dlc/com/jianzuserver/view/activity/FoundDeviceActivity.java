/*
 * Lists Bluetooth lock devices reported through broadcasts and connects to the one the user taps.
 * init sets up the list and registers a receiver for two lock-library actions. Each device
 * broadcast passes its parcelable "DEVICE" extra to the adapter. A tap sets the shared BLE
 * session's operation to ADD_ADMIN and asks the lock API to connect to that item.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.constant.Operation;
import server.jianzu.dlc.com.jianzuserver.view.adapter.FoundDeviceAdapter;

public class FoundDeviceActivity extends AppActivity {


    @InjectView( R.id.rv_list )
    RecyclerView   mRvList;

    private FoundDeviceAdapter    mAdapter;

    @Override
    public void onFinishBack () { this.finish(); }

    @Override
    public int getActivityLayout () { return R.layout.activity_found_devices; }

    @Override
    public void init (@Nullable Bundle savedInstanceState) {

        this.initDefaultToolbar( "设备列表" );

        this.initRecycle();

        // The registration in init is paired with unregisterReceiver in onDestroy, so broadcasts
        // reach the adapter only while the activity exists.
        registerReceiver( mReceiver, getIntentFilter() );

    }

    private void initRecycle () {

        mAdapter = new FoundDeviceAdapter( this );
        mRvList.setLayoutManager( new LinearLayoutManager( this ) );
        mRvList.setAdapter( mAdapter );

        mAdapter.setOnRecyclerViewItemClickListener( new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick (View view, int position) {

                // The operation is set on the shared session before connect is called, so it is
                // already in place when the connection proceeds.
                RentApplication.bleSession.setOperation(Operation.ADD_ADMIN);
                RentApplication.mTTLockAPI.connect( mAdapter.getItem(position) );

            }
        } );

    }

    /**
     * The action strings must match the ones the broadcasts are sent with, or no devices appear.
     */
    private IntentFilter getIntentFilter () {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction( "com.example.ttlock.ACTION_BLE_DEVICE" );
        intentFilter.addAction( "com.example.ttlock.ACTION_BLE_DISCONNECTED" );
        return intentFilter;
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive (Context context, Intent intent) {
            if ( intent.getAction().equals( "com.example.ttlock.ACTION_BLE_DEVICE" ) ) {
                // The device is read from the "DEVICE" extra of the broadcast.
                final ExtendedBluetoothDevice device = (ExtendedBluetoothDevice) intent.getExtras ().getParcelable("DEVICE");
                mAdapter.updateDevice( device );
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering the receiver releases the registration made in init.
        unregisterReceiver(mReceiver);
    }
}
