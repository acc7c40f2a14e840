// Stand-in for Bukkit's PluginManager: BossBarAPI and PlaceholderAPI count as installed and enabled; events reach
// every @EventHandler method from LOWEST to MONITOR priority.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();

	public PluginManager() {
		plugins.put("BossBarAPI", new Plugin() {
		});
		plugins.put("PlaceholderAPI", new Plugin() {
		});
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public boolean isPluginEnabled(String name) {
		return plugins.containsKey(name);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Finds only public methods, inherited ones included; Bukkit also registers non-public
		// handlers declared in the listener class.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Object[] handler : handlers) {
				Method method = (Method) handler[1];
				if (method.getAnnotation(EventHandler.class).priority() == priority && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(handler[0], event);
					} catch (Exception e) {
						System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
					}
				}
			}
		}
	}
}
