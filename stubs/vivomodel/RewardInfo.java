/*
 * Stand-in for the vivo ad SDK (vivo reward ad, package renamed in this app), which no registry serves here.
 * It loads no ad: only the members the app calls, enough for the app's own no-ad paths to run.
 */
package vivomodel;

/** The reward of a watched video; never handed out here. */
public interface RewardInfo {
    String getName();

    int getAmount();
}
