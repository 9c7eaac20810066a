// Stand-in for the game server's API: only what this plug-in and the console server call.
package org.bukkit.scoreboard;

public class Score {

    private final String entry;
    private int score;

    public Score(String entry) {
        this.entry = entry;
    }

    public String getEntry() {
        return entry;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
