// Stand-in for Bukkit's EntityExplodeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityExplodeEvent extends EntityEvent implements Cancellable {
	public EntityExplodeEvent(Entity entity) {
		super(entity);
	}
}
