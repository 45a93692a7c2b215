/*
 * Holds the built-in poster themes, fancy first, and resolves a theme name to one of them.
 */
package com.lansavik.makemotivator.poster;

import com.lansavik.makemotivator.poster.fancy.FancyTheme;
import com.lansavik.makemotivator.poster.plain.PlainTheme;

import java.util.ArrayList;
import java.util.Iterator;

public class ThemeRegistry
{
    public final ArrayList themes;

    public ThemeRegistry()
    {
        themes = new ArrayList();
        themes.add(new FancyTheme());
        themes.add(new PlainTheme());
    }

    /**
     * Searches in order, comparing getName without regard to case. The first match wins, a name
     * that matches none returns the first registered theme, and a null name throws.
     */
    public PosterTheme findTheme(String name)
    {
        Iterator iterator = themes.iterator();
        PosterTheme postertheme;
        do
        {
            if(!iterator.hasNext())
            {
                // no match: fall back to the first registered theme
                postertheme = (PosterTheme)themes.get(0);
                break;
            }
            postertheme = (PosterTheme)iterator.next();
        } while(!name.equalsIgnoreCase(postertheme.getName()));
        return postertheme;
    }
}
