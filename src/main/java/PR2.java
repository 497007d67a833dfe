/*
 * Lays out a parameter panel by absolute pixel positions, a centered title with one text field and
 * unit label per row and an Update button directly below the last row. The row captions are not
 * placed as components; paint draws them as subscripted text at fixed points. Update copies each
 * field into DValue, which getValue returns, so setValue shows a number without changing what
 * getValue reports until the next Update.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PR2 extends Panel implements ActionListener {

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


public PR2(String title, String[] thenames, String[] theunities) {
        // Fields start at x=100 and are 80 wide, so unit labels begin at x=185; each row is 18
        // high with a 22-pixel pitch.
        int x1=100;
        int ynext = 40;
        int ydif=22;
        int l1=80;
        int l2=50;
        int alt=18;
        // yy0 keeps the first row's y while ynext advances by ydif per row. With two parameters
        // the rows sit at y=40 and 62, and ynext ends at 84.
        int yy0=ynext;
        // With a null layout, every component needs its own setBounds or it stays zero-sized and
        // invisible.
        setLayout(null);
        indexsize = thenames.length;
        this.titulo = title;
        nome = new String[indexsize];
        unidade = new String[indexsize];
        DValue=new double[indexsize];
        text1 = new TextField[indexsize];
        lab1 = new Label[indexsize];
        lab2 = new Label[indexsize];
        titlelabel = new Label(title,Label.CENTER);
        titlelabel.setBounds(5,15,300,25);
        titlelabel.setFont(titlefont);
        add(titlelabel);
        for (int i=0;i<indexsize;i++) {
                nome[i]=thenames[i];
                unidade[i]=theunities[i];
                DValue[i]=0.0;
                text1[i]=new TextField("0.0",8);
                lab1[i]=new Label(thenames[i],Label.RIGHT);
                lab2[i]=new Label(theunities[i],Label.LEFT);
                lab1[i].setFont(labfont);
                lab2[i].setFont(labfont);
                add(text1[i]);
                add(lab2[i]);
                text1[i].setBounds(x1,yy0+(i*ydif),l1,alt);
                lab2[i].setBounds(x1+l1+5,yy0+(i*ydif),l2,alt);
        		ynext +=ydif;
        }
        setBackground(bgcolor);
        b1 = new Button("Update");
        b1.setBackground(bgcolor);
        add(b1);
        // ynext already points one pitch past the last row, so the button sits right under it, at
        // y=84 for two parameters.
        b1.setBounds(x1,ynext,l1,25);
        b1.addActionListener(this);
}

/**
 * Antialiasing is switched on before drawing the bevel border and the black captions.
 */
public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g.clearRect(0,0,getSize().width,getSize().height);
        g.setColor(bgcolor.darker());
        g.fillRect(0,getSize().height-2,getSize().width,2);
        g.fillRect(getSize().width-2,0,2,getSize().height);
        g.setColor(bgcolor.brighter());
        g.fillRect(0,0,2,getSize().height-1);
        g.fillRect(0,0,getSize().width-2,2);
        g.setColor(Color.black);
		// The caption baselines at y=55 and 78 sit inside the first two rows (y=40 and 62, height
		// 18), so these captions only match a panel built with at least two parameters in that
		// order.
		MaestroG.subscripter("V","gmax"," =", g, 12, 42, 55);
		MaestroG.subscripter("R","g","  =", g, 12, 60, 78);
}

public void actionPerformed(ActionEvent e) {
        if (e.getSource()==b1) {
        	for (int j=0;j<indexsize;j++) {
        		// A non-numeric field throws NumberFormatException here, leaving the earlier
        		// DValue entries updated and the rest unchanged.
        		DValue[j]=(new Double(text1[j].getText())).doubleValue();
                }
        }
}

public  double getValue(int position) {
        return(DValue[position]);
}

public synchronized void setValue(double d, int position) {
        text1[position].setText(String.valueOf(d));
}

/**
 * Only rows made by the constructor exist, so thenames and theunities must have no more entries
 * than that.
 */
public synchronized void setStrings(String[] thenames, String[] theunities) {
        for (int i=0;i<thenames.length;i++) {
            nome[i]=thenames[i];
            unidade[i]=theunities[i];
            lab1[i].setText(thenames[i]);
            lab2[i].setText(theunities[i]);
		}
}
} // close public class PR2 extends Panel implements ActionListener
