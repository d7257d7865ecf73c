// Stands in for the component runtime's BluetoothClient: a serial-port link to a paired device over Android's Bluetooth API.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient implements Component
{
  static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
  final Form form;
  BluetoothSocket socket;

  public BluetoothClient(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public Form $form() {
    return form;
  }

  BluetoothAdapter adapter() {
    return form.getSystemService(BluetoothManager.class).getAdapter();
  }

  public List<String> AddressesAndNames() {
    List<String> items = new ArrayList<>();
    for (BluetoothDevice device : adapter().getBondedDevices()) {
      items.add(device.getAddress() + " " + device.getName());
    }
    return items;
  }

  public boolean Connect(String address) {
    int space = address.indexOf(' ');
    try {
      BluetoothDevice device = adapter().getRemoteDevice(space < 0 ? address : address.substring(0, space));
      BluetoothSocket opened = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
      opened.connect();
      socket = opened;
      return true;
    } catch (IOException | IllegalArgumentException e) {
      return false;
    }
  }

  /**
   * Throwing here is this stub's choice; the component runtime's client reports a write without a
   * connection through the form's ErrorOccurred event instead.
   */
  public void SendText(String text) throws IOException {
    if (socket == null) {
      throw new YailRuntimeError("Not connected to a Bluetooth device.", "Bluetooth Error");
    }
    OutputStream out = socket.getOutputStream();
    out.write(text.getBytes(StandardCharsets.UTF_8));
    out.flush();
  }
}
