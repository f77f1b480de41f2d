package com.tordenix.opendoor;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * The Bluetooth door of a unit, played on Robolectric's Bluetooth shadows (the phone's host). While in range it
 * advertises its name every 100 ms to the phone's LE scans and, during a classic discovery, is reported found
 * once. It accepts a GATT connection, offers the service 0000fff0-... with one writable characteristic and opens
 * when "T:1-C:1234" is written there. Faults: NO_OPEN_SERVICE offers only a device-information service, LINK_LOST
 * loses every connection before it is made. It also plays what the shadow adapter leaves out of a classic
 * discovery: its end after 12 s (or when cancelled) with ACTION_DISCOVERY_FINISHED.
 */
public final class DoorDevice {
    public enum Fault { NONE, NO_OPEN_SERVICE, LINK_LOST }

    public static final String OPEN_COMMAND = "T:1-C:1234";
    private static final UUID OPEN_SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID LOCK = UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb");
    private static final UUID DEVICE_INFO = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    private static final long ADVERTISE_MS = 100;
    private static final long DISCOVERY_MS = 12000;

    private final Handler air = new Handler(Looper.getMainLooper());
    private final BluetoothDevice device;
    private final Fault fault;
    private final List<BluetoothGatt> links = new ArrayList<>();
    private boolean inRange;
    private long discoveryEnd;
    private boolean foundInDiscovery;

    /** Plays the door named name (null: no door, only the end of discoveries) with the given fault. */
    public static DoorDevice play(String name, Fault fault) {
        DoorDevice door = new DoorDevice(name, fault);
        door.inRange = name != null;
        door.air.post(door::tick);
        return door;
    }

    private DoorDevice(String name, Fault fault) {
        this.fault = fault;
        device = name == null ? null : BluetoothAdapter.getDefaultAdapter().getRemoteDevice("0C:D0:0D:00:00:01");
        if (device != null) {
            shadowOf(device).setName(name);
            shadowOf(device).setGattConnectionInterceptor(gatt -> air.post(() -> accept(gatt)));
        }
    }

    public BluetoothDevice device() {
        return device;
    }

    /** Takes the door out of range (false) or brings it back (true). */
    public void setInRange(boolean inRange) {
        this.inRange = inRange;
    }

    /** Whether the open command was written to the door's lock. */
    public boolean opened() {
        for (BluetoothGatt gatt : links) {
            byte[] written = shadowOf(gatt).getLatestWrittenBytes();
            if (written != null && OPEN_COMMAND.equals(new String(written, StandardCharsets.UTF_8))) {
                return true;
            }
        }
        return false;
    }

    /** Connection attempts the phone made. */
    public int connections() {
        return links.size();
    }

    private void tick() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (inRange) {
            byte[] record = ("\u0000\u0009" + device.getName()).getBytes(StandardCharsets.UTF_8);
            record[0] = (byte) (record.length - 1);
            for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                scan.onLeScan(device, -60, record);
            }
        }
        long now = SystemClock.uptimeMillis();
        if (adapter.isDiscovering() && discoveryEnd == 0) {
            discoveryEnd = now + DISCOVERY_MS;
            foundInDiscovery = false;
        }
        if (adapter.isDiscovering() && inRange && !foundInDiscovery) {
            foundInDiscovery = true;
            broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_NAME, device.getName()));
        }
        if (discoveryEnd != 0 && (!adapter.isDiscovering() || now >= discoveryEnd)) {
            discoveryEnd = 0;
            adapter.cancelDiscovery();
            broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        }
        air.postDelayed(this::tick, ADVERTISE_MS);
    }

    private void accept(BluetoothGatt gatt) {
        links.add(gatt);
        ShadowBluetoothGatt link = shadowOf(gatt);
        if (fault == Fault.LINK_LOST || !inRange) {
            // status 133 (GATT_ERROR): the link was lost before the connection was made
            link.getGattCallback().onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED);
            return;
        }
        BluetoothGattService service = new BluetoothGattService(fault == Fault.NO_OPEN_SERVICE ? DEVICE_INFO : OPEN_SERVICE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(LOCK, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        link.addDiscoverableService(service);
        link.notifyConnection(device.getAddress());
    }

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }
}
