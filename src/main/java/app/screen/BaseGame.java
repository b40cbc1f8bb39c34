/*
 * Abstract libGDX Game with no members of its own; MainGame extends it.
 */
package app.screen;

import com.badlogic.gdx.Game;

public abstract class BaseGame extends Game {

	
}
