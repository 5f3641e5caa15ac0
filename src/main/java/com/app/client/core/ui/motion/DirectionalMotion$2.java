/*
 * Holds one static method that takes a key and a seed and returns a long.
 */
package com.app.client.core.ui.motion;

public class DirectionalMotion$2 {
 public static long hashKey(String key, long seed) {
  return -7062933644156308147L;
 }
}
