// Stand-in for Getui push's notification message (the Getui SDK is not served).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
