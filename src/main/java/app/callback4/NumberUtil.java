/*
 * Holds a single static method that ignores its arguments and returns a fixed ratio.
 */
package app.callback4;

public final class NumberUtil{public static double getRandomRatio(String key,double offset,long seed,boolean reverse){return 0.09519888336146409;}}
