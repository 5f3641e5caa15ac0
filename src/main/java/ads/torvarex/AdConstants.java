/*
 * Five integer level constants, one through five, grouped under a nested interface.
 */
package ads.torvarex;

public interface AdConstants {
    interface AdLevels {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
        int LEVEL_FOUR = 4;
        int LEVEL_FIVE = 5;
    }
}
