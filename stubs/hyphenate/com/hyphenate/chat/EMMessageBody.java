// Stand-in for the Hyphenate chat SDK's message body (not served).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
