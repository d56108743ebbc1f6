// Stand-in for Firebase In-App Messaging's InAppMessage.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
}
