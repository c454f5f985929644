// Replacement for Fast Android Networking: request priorities (accepted; each download has its
// own thread, so they do not reorder anything).
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
