/*
 * Integer codes 1 to 5 for the idle, loading, playing, paused and completed playback states.
 */
package ad.popup;

public interface PlayerConstants {

	interface PlayState {
		int STATE_IDLE = 1;
		int STATE_LOADING = 2;
		int STATE_PLAYING = 3;
		int STATE_PAUSED = 4;
        int STATE_COMPLETED = 5;
    }

}
