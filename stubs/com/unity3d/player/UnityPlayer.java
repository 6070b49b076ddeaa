package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player class: the engine is the host program and is not rebuilt
 * here. Each message that would reach a Unity object is logged under the tag "Unity".
 */
public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}
