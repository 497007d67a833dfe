/*
 * Builds an AWT panel for editing named numeric parameters, one grid row each with a name label, a
 * text field and a unit label under a bold title, and an Update button below. Pressing Update
 * parses every field into DValue, and getValue reads only that array, so a typed value or one set
 * with setValue reaches callers only after the next Update.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PR extends Panel implements ActionListener {

private static final Color bgcolor = new Color(236,236,236);
private static final Color tinta = new Color(236,236,236);
protected TextField text1[];
protected Label lab1[];
protected Label lab2[];
public Label titlelabel;
public Button b1;

protected String titulo="Unknown Title";
protected String nome[];            // Names of the parameters
protected String unidade[];         // units of the parameters
protected static final Font labfont = TheFonts.sanSerif12;
protected static final Font titlefont = TheFonts.bold16;
protected double DValue[];          // numeric value
protected int indexsize;
GridBagLayout gb = new GridBagLayout();
GridBagConstraints gbc = new GridBagConstraints();

/**
 * Expects theunities to be at least as long as thenames. Every row starts at 0.0 both on screen
 * and in DValue, and each addComponent call has its own try so one failure only logs a trace.
 */
public PR(String title, String[] thenames, String[] theunities) {
        setLayout(gb);
        indexsize = thenames.length;
        this.titulo = title;
        nome = new String[indexsize];
        unidade = new String[indexsize];
        DValue=new double[indexsize];
        text1 = new TextField[indexsize];
        lab1 = new Label[indexsize];
        lab2 = new Label[indexsize];
        titlelabel = new Label(title,Label.LEFT);
        titlelabel.setFont(titlefont);
        try { MaestroG.addComponent(this,titlelabel,0,0,3,1,1,GridBagConstraints.CENTER); }
        catch (Exception exc) {exc.printStackTrace(); }
        for (int i=0;i<indexsize;i++) {
                nome[i]=thenames[i];
                unidade[i]=theunities[i];
                DValue[i]=0.0;
                text1[i]=new TextField("0.0",8);
                // The i+1 argument keeps parameter i clear of the 0 used for the title, and the
                // button later uses indexsize+1; with two names that gives 1, 2 and then 3.
                try { MaestroG.addComponent(this,text1[i],1,i+1,1,1,1,GridBagConstraints.CENTER); }
                catch (Exception exc) {exc.printStackTrace();}
                lab1[i]=new Label(thenames[i],Label.RIGHT);
                lab2[i]=new Label(theunities[i],Label.LEFT);
                lab1[i].setFont(labfont);
                lab2[i].setFont(labfont);
                try { MaestroG.addComponent(this,lab1[i],0,i+1,1,1,1,GridBagConstraints.WEST); }
                catch (Exception exc) {exc.printStackTrace();}
                try { MaestroG.addComponent(this,lab2[i],2,i+1,1,1,1,GridBagConstraints.CENTER); }
                catch (Exception exc) {exc.printStackTrace();}
        }
        setBackground(bgcolor);
        b1 = new Button("Update");
        b1.setBackground(bgcolor);
		try { MaestroG.addComponent(this,b1,1,indexsize+1,1,1,1,GridBagConstraints.CENTER); }
		catch (Exception exc) {exc.printStackTrace();}
        b1.addActionListener(this);
}

/**
 * Draws a 2-pixel bevel, with darker strips on the bottom and right edges and brighter ones on the
 * left and top, so the panel looks raised under its child components.
 */
public void paint(Graphics g) {
		g.clearRect(0,0,getSize().width,getSize().height);
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);
        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
        g.fillRect(0,0,getSize().width-2,2);
}

public void actionPerformed(ActionEvent e) {
        if (e.getSource()==b1) {
        	// Fields are parsed in order, and a non-numeric entry makes the Double constructor
        	// throw NumberFormatException, leaving earlier entries updated and later ones
        	// unchanged.
        	for (int j=0;j<indexsize;j++) {
        		DValue[j]=(new Double(text1[j].getText())).doubleValue();
                }
        }
}

public  double getValue(int position) {
        return(DValue[position]);
}

/**
 * Only the shown text changes; DValue keeps its old number until Update is pressed.
 */
public synchronized void setValue(double d, int position) {
        text1[position].setText(String.valueOf(d));
}

/**
 * Loops over thenames.length, so it relabels at most the rows the constructor built and needs
 * theunities at least as long.
 */
public synchronized void setStrings(String[] thenames, String[] theunities) {
        for (int i=0;i<thenames.length;i++) {
            nome[i]=thenames[i];
            unidade[i]=theunities[i];
            lab1[i].setText(thenames[i]);
            lab2[i].setText(theunities[i]);
		}
}
} // close public class PR extends Panel implements ActionListener
