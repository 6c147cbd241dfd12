/*
 * Three outcomes that a runtime permission check can be labelled with.
 */
package com.hyphenate.chatui.runtimepermissions;

enum  Permissions {
    GRANTED, DENIED, NOT_FOUND;
}
