// Stand-in for the host (Minecraft/Forge): not the real game.
package standin;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * An event bus: @SubscribeEvent methods of a registered object (instance methods) or class (static
 * methods), the event type taken from the parameter (and its type argument for generic events).
 */
public class Bus implements IEventBus {
	private final String name;
	private final List<Listener> listeners = new ArrayList<>();

	private interface Listener {
		boolean accepts(Event event);

		void call(Event event) throws Exception;
	}

	public Bus(String name) {
		this.name = name;
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getDeclaredMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Bad @SubscribeEvent method " + m);
			m.setAccessible(true);
			Class<?> type = m.getParameterTypes()[0];
			Type generic = null;
			Type param = m.getGenericParameterTypes()[0];
			if (GenericEvent.class.isAssignableFrom(type) && param instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				generic = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
			}
			Type wanted = generic;
			Object receiver = isClass ? null : target;
			listeners.add(new Listener() {
				public boolean accepts(Event event) {
					return type.isInstance(event) && (wanted == null || !(event instanceof GenericEvent)
							|| wanted.equals(((GenericEvent<?>) event).getGenericType()));
				}

				public void call(Event event) throws Exception {
					m.invoke(receiver, event);
				}
			});
		}
	}

	/**
	 * The listener's event type is not kept at run time; an event the listener can't take fails
	 * the listener's own cast, and that event type is then passed by.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		// Forge works out the consumer's event type when the listener is added and never calls it
		// with other events.
		List<Class<?>> refused = new ArrayList<>();
		listeners.add(new Listener() {
			public boolean accepts(Event event) {
				return !refused.contains(event.getClass());
			}

			public void call(Event event) {
				try {
					((Consumer<Event>) consumer).accept(event);
				} catch (ClassCastException e) {
					StackTraceElement[] trace = e.getStackTrace();
					String top = trace.length == 0 ? "" : trace[0].getClassName();
					if (!top.equals(consumer.getClass().getName()) && !top.startsWith(Bus.class.getName()))
						throw e;
					refused.add(event.getClass());
				}
			}
		});
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			// Stops at a cancel, where Forge still calls listeners set to receive canceled events.
			if (event.isCancelable() && event.isCanceled())
				break;
			if (!l.accepts(event))
				continue;
			try {
				l.call(event);
			} catch (java.lang.reflect.InvocationTargetException e) {
				throw new RuntimeException("Listener on the " + name + " bus failed on " + event.getClass().getSimpleName(), e.getCause());
			} catch (Exception e) {
				throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
