// Stand-in for Bukkit's Inventory: a title and numbered slots; prints each item added.
package org.bukkit.inventory;

public class Inventory {
	private final String title;
	private final ItemStack[] slots;

	public Inventory(String title, int size) {
		this.title = title;
		slots = new ItemStack[size];
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/**
	 * Unlike Bukkit, the whole amount joins the first similar stack with no stack size limit, and
	 * an item with no room is dropped without a report.
	 */
	public void addItem(ItemStack item) {
		System.out.println("+ " + item);
		for (ItemStack slot : slots) {
			if (item.isSimilar(slot)) {
				slot.setAmount(slot.getAmount() + item.getAmount());
				return;
			}
		}
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = item.clone();
				return;
			}
		}
	}

	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < slots.length && left > 0; i++) {
			if (item.isSimilar(slots[i])) {
				int taken = Math.min(left, slots[i].getAmount());
				left -= taken;
				slots[i].setAmount(slots[i].getAmount() - taken);
				if (slots[i].getAmount() == 0) {
					slots[i] = null;
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				text.append("\n").append(i).append(": ").append(slots[i]);
			}
		}
		return text.toString();
	}
}
