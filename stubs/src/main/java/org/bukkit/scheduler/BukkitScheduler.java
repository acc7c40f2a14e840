// Stand-in for Bukkit's BukkitScheduler: delayed and repeating tasks run as the server's ticks pass.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<long[]> times = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// Negative periods repeat every tick here; Bukkit runs such a task once.
		return schedule(task, delay, Math.max(1, period));
	}

	private int schedule(Runnable task, long delay, long period) {
		times.add(new long[] { tick + Math.max(1, delay), period });
		tasks.add(task);
		return tasks.size();
	}

	/**
	 * Stand-in only: lets the given number of ticks pass.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (int t = 0; t < tasks.size(); t++) {
				long[] time = times.get(t);
				if (time[0] == tick) {
					time[0] = time[1] > 0 ? tick + time[1] : 0;
					tasks.get(t).run();
				}
			}
		}
	}
}
