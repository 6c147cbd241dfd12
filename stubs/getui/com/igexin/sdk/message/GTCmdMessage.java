// Stand-in for Getui push's command result (the Getui SDK is not served).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
