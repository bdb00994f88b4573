// Plain stand-in for the lock SDK's device information (com.ttlock.bl.sdk); no lock is ever
// read, so it holds nothing.
package com.ttlock.bl.sdk.entity;

public class DeviceInfo {
}
